package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;
import javax.swing.SwingConstants;

/** Stand-in for the framework's ControlElement, written for this program: the base of the elements. */
public abstract class ControlElement {
	private static final Pattern NUMBER = Pattern.compile("[#0][#0,]*(\\.[#0]*)?");
	protected EjsControl control;
	protected String secondAction;
	private final Map<String, String> bindings = new HashMap<String, String>();
	private String parent, position;
	private boolean busy;

	/** The Swing or drawable object of the element. */
	public abstract Object getObject();

	/** The visual component, or null for a drawable. */
	public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

	/** A value that names a variable of the control binds the property to it; any other value is a constant. */
	public ControlElement setProperty(String property, String value) {
		if (control.variables.containsKey(value)) {
			bindings.put(property, value);
			apply(property, control.variables.get(value));
		} else {
			bindings.remove(property);
			apply(property, value);
		}
		return this;
	}

	/** A new value of a variable reaches the properties bound to it. */
	void push(String variable, Object value) {
		for (Map.Entry<String, String> binding : bindings.entrySet()) {
			if (binding.getValue().equals(variable)) apply(binding.getKey(), value);
		}
	}

	private void apply(String property, Object value) {
		busy = true;
		try { set(property, value); }
		finally { busy = false; }
	}

	/** The user changed the element's value: it goes to the variable named by "variable". */
	protected void changed(Object value) {
		if (!busy && bindings.containsKey("variable")) control.variableChanged(bindings.get("variable"), value, secondAction);
	}

	/** Sets one property from a constant (a String) or a variable's value; subclasses handle their own first. */
	protected void set(String property, Object value) {
		Component component = getComponent();
		switch (property) {
			case "parent": parent = value.toString(); attach(); break;
			case "position": position = value.toString(); if (parent != null) attach(); break;
			case "_ejs_SecondAction_": secondAction = value.toString(); break;
			case "size": component.setPreferredSize(dimension(value)); break;
			case "background": component.setBackground(color(value)); break;
			case "foreground": component.setForeground(color(value)); break;
			case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
			case "visible": component.setVisible(bool(value)); break;
			case "enabled": component.setEnabled(bool(value)); break;
			default: break;
		}
	}

	private void attach() { control.getElement(parent).addChild(this, position); }

	/** Adds a child's component to this container, at a border layout's position. */
	protected void addChild(ControlElement child, String where) {
		Container box = container();
		Object constraint = null;
		if (where != null && box.getLayout() instanceof BorderLayout) constraint = where.substring(0, 1).toUpperCase() + where.substring(1).toLowerCase();
		box.add(child.getComponent(), constraint);
		box.revalidate();
	}

	protected Container container() { return (Container) getObject(); }

	protected static double number(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	protected static boolean bool(Object value) {
		return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
	}

	protected static int[] ints(Object value) {
		String[] parts = value.toString().split(",");
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
		return result;
	}

	protected static Dimension dimension(Object value) {
		int[] size = ints(value);
		return new Dimension(size[0], size[1]);
	}

	/** "r,g,b" or a colour name such as red or BLACK. */
	protected static Color color(Object value) {
		String text = value.toString().trim();
		if (text.contains(",")) {
			int[] rgb = ints(text);
			return new Color(rgb[0], rgb[1], rgb[2]);
		}
		try { return (Color) Color.class.getField(text.toUpperCase()).get(null); }
		catch (ReflectiveOperationException exc) { return Color.BLACK; }
	}

	/** A SwingConstants value by its name, such as CENTER or horizontal. */
	protected static int swingConstant(Object value) {
		try { return SwingConstants.class.getField(value.toString().trim().toUpperCase()).getInt(null); }
		catch (ReflectiveOperationException exc) { return SwingConstants.CENTER; }
	}

	/** "border", "BORDER:h,v", "GRID:rows,cols,h,v" or "vbox". */
	protected static LayoutManager layout(Object value, Container container) {
		String text = value.toString().trim();
		if (text.equalsIgnoreCase("vbox")) return new BoxLayout(container, BoxLayout.Y_AXIS);
		if (text.toUpperCase().startsWith("GRID:")) {
			int[] grid = ints(text.substring(5));
			return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
		}
		if (text.toUpperCase().startsWith("BORDER:")) {
			int[] gaps = ints(text.substring(7));
			return new BorderLayout(gaps[0], gaps[1]);
		}
		return new BorderLayout();
	}

	/** Formats the value with the number part of a pattern such as " Peso= 0.0000 N", keeping the texts around it. */
	public static String format(String pattern, double value) {
		Matcher number = NUMBER.matcher(pattern);
		if (!number.find()) return pattern;
		DecimalFormat format = new DecimalFormat(number.group(), DecimalFormatSymbols.getInstance(Locale.US));
		return pattern.substring(0, number.start()) + format.format(value) + pattern.substring(number.end());
	}
}
