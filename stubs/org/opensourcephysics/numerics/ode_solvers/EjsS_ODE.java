package org.opensourcephysics.numerics.ode_solvers;

/** Stand-in for the framework's EjsS_ODE, written for this program: an ODE whose state array ends with its independent variable. */
public interface EjsS_ODE {
	double[] getState();
	void getRate(double[] state, double[] rate);
	void initializeSolver();
	InterpolatorEventSolver getEventSolver();
	void setSolverClass(Class<?> solverClass);
	String setSolverClass(String solverClassName);
}
