package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Stand-in for the framework's drawable elements, written for this program: a position, a size and colours, drawn on a DrawingPanel2D. */
public abstract class InteractiveElement {
	public double x, y, sizeX, sizeY;
	public Color color = Color.BLUE, secondaryColor = Color.BLACK;
	public float stroke = 1;
	public boolean visible = true;

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
