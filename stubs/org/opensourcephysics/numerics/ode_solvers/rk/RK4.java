package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** Stand-in for the framework's RK4 solver, written for this program: the classical fourth-order Runge-Kutta method, by Commons Math. */
public class RK4 extends SolverEngine {
	@Override
	protected FirstOrderIntegrator integrator(double stepSize) { return new ClassicalRungeKuttaIntegrator(stepSize); }
}
