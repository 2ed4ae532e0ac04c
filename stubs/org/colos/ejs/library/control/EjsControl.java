package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlWindow;

/** Stand-in for the framework's EjsControl, written for this program: named variables bound to the properties of named elements, and the elements' actions. */
public class EjsControl {
	private static int defaultScreen;
	private final Simulation simulation;
	private final String replaceName;
	final Map<String, Object> variables = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Set<String> listeners = new HashSet<String>();
	private boolean updateSimulation = true;
	private URL userCodebase;

	/** A window element named replaceName never shows by itself: its content goes to the caller's own frame. */
	public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
	}

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	public Simulation getSimulation() { return simulation; }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		if (name.equals(replaceName) && element instanceof ControlWindow) ((ControlWindow) element).embed();
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public ControlElement getConfigurableElement(String name) { return elements.get(name); }

	/** The element's visual component; a window's content pane. */
	public JComponent getComponent(String name) {
		ControlElement element = elements.get(name);
		return element == null ? null : (JComponent) element.getComponent();
	}

	public void setValue(String name, double value) { store(name, value); }

	public void setValue(String name, boolean value) { store(name, value); }

	private void store(String name, Object value) {
		variables.put(name, value);
		for (ControlElement element : elements.values()) element.push(name, value);
	}

	public double getDouble(String name) {
		Object value = variables.get(name);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }

	public void addListener(String name) { listeners.add(name); }

	/** Runs the model's initialization. */
	public void initialize() { simulation.getModel()._initializeModel(); }

	/** Pushes the model's values to the elements and repaints the drawings. */
	public void update() {
		((View) this).propagateValues();
		for (ControlElement element : elements.values()) {
			if (element instanceof ControlDrawingPanel) element.getComponent().repaint();
		}
	}

	/** The elements' own properties are set back by the view; nothing else is held here. */
	public void reset() { }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL codebase) { userCodebase = codebase; }

	/** The stand-in has no elements menu. */
	public void addElementsMenuEntries() { }

	/** A value given by the user in an input element: the view reads it, then the element's second action runs. */
	public void variableChanged(String name, Object value, String secondAction) {
		variables.put(name, value);
		if (!updateSimulation) return;
		View view = (View) this;
		view.blockVariable(name);
		if (listeners.contains(name)) view.read(name);
		invokeAction(secondAction);
	}

	/** Runs "_target._method()" on a target added with addTarget, or a bare "method()" on the simulation. */
	public void invokeAction(String action) {
		if (action == null) return;
		String call = action.trim().substring(0, action.trim().indexOf('('));
		int dot = call.lastIndexOf('.');
		Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
		if (target == null) {
			System.err.println("No target for the action " + action);
			return;
		}
		try {
			target.getClass().getMethod(call.substring(dot + 1)).invoke(target);
		} catch (InvocationTargetException exc) {
			exc.getCause().printStackTrace();
		} catch (ReflectiveOperationException exc) {
			System.err.println("No method for the action " + action);
		}
	}
}
