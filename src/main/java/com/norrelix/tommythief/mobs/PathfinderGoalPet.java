/*
 * Pathfinder goal that keeps a mob near its goal target. a() teleports the mob onto a target that
 * is too far off and otherwise records the target's position. c() sends the navigation there at
 * the given speed. b() is true while navigation.m() is false and the target is in range, and d()
 * drops the target.
 */
package com.norrelix.tommythief.mobs;

import com.norrelix.tommythief.Main;

import java.util.EnumSet;

import net.minecraft.server.v1_16_R3.EntityCreature;
import net.minecraft.server.v1_16_R3.EntityInsentient;
import net.minecraft.server.v1_16_R3.EntityLiving;
import net.minecraft.server.v1_16_R3.PathfinderGoal;
import net.minecraft.server.v1_16_R3.RandomPositionGenerator;
import net.minecraft.server.v1_16_R3.Vec3D;

public class PathfinderGoalPet extends PathfinderGoal{
	
	private final EntityInsentient entity;
	private EntityLiving target;
	private final double speed;
	/**
	 * Kept as a plain length and squared in each range check; a distance of 10 gives a threshold
	 * of 100 for the h(...) value.
	 */
	private final double distance;
	private double targetX, targetY, targetZ;
	
	public PathfinderGoalPet(final EntityInsentient activeEntity, final double speedVar, final float distanceVar) {
        this.entity = activeEntity;
        this.speed = speedVar;
        this.distance = distanceVar;
        this.a(EnumSet.of(Type.MOVE, Type.LOOK));
    }
	
	public boolean a() {
		this.target = this.entity.getGoalTarget();
		
        if (this.target == null) {
            return false;
        }
        if (this.entity.getDisplayName() == null) {
        	return false;
        }
        // Too far away: teleport straight onto the target instead of walking
        if(this.target.h(this.entity) > distance * distance) {
        	this.entity.setPosition(this.target.locX(), this.target.locY(), this.target.locZ());
        	return false;
        }
        
        // The cast needs the mob to be an EntityCreature. vec is only tested for null; the
        // destination stored below is the target's own position.
        Vec3D vec = RandomPositionGenerator.a((EntityCreature)this.entity, 17, 7, this.target.getPositionVector());
        if (vec == null) {
            return false;
        }
        this.targetX = this.target.locX();
        this.targetY = this.target.locY();
        this.targetZ = this.target.locZ();
        return true;
    }
	
	public void c() {
		// Writes the letter c to the console each time c() runs.
		Main.postMessage("c");
        this.entity.getNavigation().a(this.targetX, this.targetY, this.targetZ, this.speed);
    }
	
	public boolean b() {
        return !this.entity.getNavigation().m() && this.target.h(this.entity) < distance * distance;
    }
	
	public void d() {
        this.target = null;
    }
}
