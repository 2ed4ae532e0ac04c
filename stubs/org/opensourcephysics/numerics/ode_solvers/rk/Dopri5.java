package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** Stand-in for the framework's Dopri5 solver, written for this program: the adaptive Dormand-Prince 5(4) method, by Commons Math, in substeps no longer than the step. */
public class Dopri5 extends SolverEngine {
	@Override
	protected FirstOrderIntegrator integrator(double stepSize) { return new DormandPrince54Integrator(stepSize * 1e-6, stepSize, 1e-10, 1e-10); }
}
