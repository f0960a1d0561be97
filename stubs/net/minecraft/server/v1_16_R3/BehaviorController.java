// Stand-in for the server's BehaviorController: a brute's brain, e and i start non-empty.
package net.minecraft.server.v1_16_R3;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BehaviorController {

	private Map<Integer, String> e = new HashMap<Integer, String>(Collections.singletonMap(0, "fight"));
	private Set<String> i = new HashSet<String>(Collections.singleton("core"));
}
