package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** Stand-in for the framework's Dopri853 solver, written for this program: the adaptive Dormand-Prince 8(5,3) method, by Commons Math, in substeps no longer than the step. */
public class Dopri853 extends SolverEngine {
	@Override
	protected FirstOrderIntegrator integrator(double stepSize) { return new DormandPrince853Integrator(stepSize * 1e-6, stepSize, 1e-10, 1e-10); }
}
