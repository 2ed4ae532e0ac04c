package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** Stand-in for the framework's DrawingPanel2D, written for this program: a JPanel mapping world bounds onto its pixels and painting its drawables. */
public class DrawingPanel2D extends JPanel {
	private final List<InteractiveElement> drawables = new ArrayList<InteractiveElement>();
	private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	private boolean square;

	public void setMinimumX(double value) { minimumX = value; }
	public void setMaximumX(double value) { maximumX = value; }
	public void setMinimumY(double value) { minimumY = value; }
	public void setMaximumY(double value) { maximumY = value; }

	/** One scale on both axes: the bounds keep their centre and the smaller scale is taken. */
	public void setSquare(boolean square) { this.square = square; }

	public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

	/** Pixels per world unit along x. */
	public double getXPixPerUnit() {
		double scale = getWidth() / (maximumX - minimumX);
		return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
	}

	/** Pixels per world unit along y. */
	public double getYPixPerUnit() {
		double scale = getHeight() / (maximumY - minimumY);
		return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
	}

	public double xToPix(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * getXPixPerUnit(); }

	public double yToPix(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * getYPixPerUnit(); }

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveElement drawable : drawables) {
			if (drawable.visible) drawable.draw(this, g);
		}
		g.dispose();
	}
}
