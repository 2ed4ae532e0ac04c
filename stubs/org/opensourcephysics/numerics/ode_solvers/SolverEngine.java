package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;

/** Stand-in for the framework's SolverEngine, written for this program: a solver class that hands each step to a Commons Math integrator. */
public abstract class SolverEngine {
	/** The integrator for steps of the given size. */
	protected abstract FirstOrderIntegrator integrator(double stepSize);

	/** Advances the ODE's own state array in place by the step; its last slot is the independent variable. */
	public void step(final EjsS_ODE ode, double stepSize) {
		final double[] state = ode.getState();
		FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
			public int getDimension() { return state.length; }
			public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
		};
		double start = state[state.length - 1];
		integrator(stepSize).integrate(equations, start, state.clone(), start + stepSize, state);
	}
}
