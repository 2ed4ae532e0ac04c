package org.colos.ejs.library;

import java.awt.Component;

/** Stand-in for the framework's View, written for this program: what the simulation and the control call on a view. */
public interface View {
	void read();
	void read(String name);
	void propagateValues();
	void blockVariable(String name);
	void reset();
	void update();
	void initialize();
	Component getComponent(String name);
}
