package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** Stand-in for the framework's EulerRichardson solver, written for this program: the Euler-Richardson (midpoint) method, by Commons Math. */
public class EulerRichardson extends SolverEngine {
	@Override
	protected FirstOrderIntegrator integrator(double stepSize) { return new MidpointIntegrator(stepSize); }
}
