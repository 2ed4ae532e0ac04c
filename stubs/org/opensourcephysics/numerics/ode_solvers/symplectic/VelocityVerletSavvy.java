package org.opensourcephysics.numerics.ode_solvers.symplectic;

/** Stand-in for the framework's VelocityVerletSavvy, written for this program: an ODE that tells whether its acceleration ignores the velocity. */
public interface VelocityVerletSavvy {
	boolean isAccelerationIndependentOfVelocity();
}
