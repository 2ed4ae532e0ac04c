package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** Stand-in for the framework's Euler solver, written for this program: Euler's method (explicit, first order), by Commons Math. */
public class Euler extends SolverEngine {
	@Override
	protected FirstOrderIntegrator integrator(double stepSize) { return new EulerIntegrator(stepSize); }
}
