/*
 * Draws a fixed-size panel that shows one of four per-channel curves as vertical bars above a
 * baseline, with four small oval buttons along the top that switch between the all, red, green and
 * blue curves. The constructor works out the button positions from the width and registers a
 * matching click rectangle for each. mousePressed hit-tests those rectangles and calls
 * selectChannel, which swaps the active curve array and the background tint and then repaints.
 * setCurves replaces all four arrays and reapplies the current channel so the display follows the
 * new data, and paintComponent reads only the state that selectChannel sets.
 */
package com.melletia.motion;

import com.melletia.motion.preview.ColorChannel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public class ChannelCurveView extends JComponent implements MouseListener
{
	/**
	 * Array currently drawn; it aliases one of the four channel arrays chosen by selectChannel, so
	 * it keeps pointing at an old array until selectChannel runs again.
	 */
	float[] curve;
	float[] allCurve, redCurve, greenCurve, blueCurve;
	/**
	 * Background tints indexed 0 to 3 in the order all, red, green, blue, matching the index
	 * selectChannel uses for each channel.
	 */
	Color[] channelColors;
	
	ColorChannel channel = ColorChannel.ALL;
	Color background, gridColor, curveColor, axisColor;
	Font font;

	/**
	 * Y coordinate of the bar bottoms; curve values are drawn upward from it, so a value larger
	 * than the baseline runs past the top edge.
	 */
	int baseline;
	
	Color dimRed, dimBlue, dimGreen, allColor;
	Color brightRed, brightBlue, brightGreen;
	
	/**
	 * Left x of each channel button, shared by the click rectangles and the painted ovals so that
	 * clicks line up with what is drawn.
	 */
	int redX, greenX, blueX, allX;
	BasicStroke stroke;
	
	/**
	 * Maps each button's click area to its channel; the entries are built once in the constructor
	 * and are not changed afterwards.
	 */
	Map<Rectangle, ColorChannel> buttonBounds;
	
	public ChannelCurveView(float[] allCurve, float[] redCurve, float[] blueCurve, float[] greenCurve, boolean compact)
	{
		this.allCurve = allCurve;
		this.redCurve = redCurve;
		this.greenCurve = greenCurve;
		this.blueCurve = blueCurve;
		
		buttonBounds = new HashMap<Rectangle,ColorChannel>();
		
		// Width 273 leaves room for the 256-column plot that paintComponent centers; the baseline
		// sits 9 pixels above the bottom, or 6 in compact mode where the height is 90.
		int width = 270 + 3, height = 112;
		baseline = height - 9;
		if(compact)
		{
			height = 89 + 1;
			baseline = height - 6;
		}
		// Preferred, minimum and maximum sizes are pinned to one value so layouts keep the
		// computed baseline and button positions valid.
		setPreferredSize(new Dimension(width, height));
		setMaximumSize(getPreferredSize());
		setMinimumSize(getPreferredSize());
		setSize(getPreferredSize());
		// Buttons are laid out right to left from the width: with width 273, blue sits at 250,
		// green at 226, red at 202 and all at 172.
		blueX = width - 23;
		greenX = blueX - 24;
		redX = greenX - 24;
		allX = redX - 30;
		
		// Click areas are 18 by 14 while the ovals are only 18 by 9, so a press a few pixels below
		// a drawn oval still selects it.
		buttonBounds.put(new Rectangle(allX, 4, 18, 14), ColorChannel.ALL);
		buttonBounds.put(new Rectangle(redX, 4, 18, 14), ColorChannel.RED);
		buttonBounds.put(new Rectangle(greenX, 4, 18, 14), ColorChannel.GREEN);
		buttonBounds.put(new Rectangle(blueX, 4, 18, 14), ColorChannel.BLUE);
		gridColor = Theme.gray(136);
		curveColor = Theme.gray(82);
		channelColors = new Color[] {
			Theme.gray(25),
			new Color(45, 25, 25), // red tint
			new Color(22, 40, 20), // green tint
			new Color(25,25,45)}; // blue tint
		background = channelColors[0];
		axisColor = Theme.gray(0);
		font = Theme.font(Theme.baseFont, Font.PLAIN, 10);
		
		dimRed = new Color(158, 0, 0);
		dimGreen = new Color(0, 143, 0);
		dimBlue = new Color(0, 52, 137);
		allColor = Theme.gray(220);
		brightRed = Color.RED;
		brightGreen = Color.GREEN;
		brightBlue = new Color(0, 50, 255);
		stroke = new BasicStroke(2);
		
		// Sets curve before the first paint; without it curve would be null and paintComponent
		// would fail on curve.length.
		selectChannel(ColorChannel.ALL);
		addMouseListener(this);
	}
	
	public void selectChannel(ColorChannel channel)
	{
		boolean b2 = GlobalFlags.altFlow;
		this.channel = channel;
		if(channel == channel.ALL)
		{
			curve = allCurve;
			background = channelColors[0];
			if(!b2)
			{
				repaint();
				return;
			}
		}
		if(channel == channel.RED)
		{
			curve = redCurve;
			background = channelColors[1];
			if(!b2)
			{
				repaint();
				return;
			}
		}
		if(channel == channel.GREEN)
		{
			curve = greenCurve;
			background = channelColors[2];
			if(!b2)
			{
				repaint();
				return;
			}
		}
		if(channel == channel.BLUE)
		{
			curve = blueCurve;
			background = channelColors[3];
		}
		repaint();
	}
	
	/**
	 * Parameter order here is all, red, green, blue, unlike the constructor's all, red, blue,
	 * green. Reselecting the current channel is needed because curve still refers to the old
	 * array.
	 */
	public void setCurves(float[] allCurve, float[] redCurve, float[] greenCurve, float[] blueCurve)
	{
		this.allCurve = allCurve;
		this.redCurve = redCurve;
		this.greenCurve = greenCurve;
		this.blueCurve = blueCurve;
		selectChannel(channel);
	}
	
	@Override
	public void paintComponent(Graphics g)
	{
		boolean b3 = GlobalFlags.altFlow;
		Graphics2D g2 = (Graphics2D)g;
		// Centers a 256-column plot: with width 273 the origin is 136 - 128 = 8, so the columns
		// run from x 8 to 263.
		int originX = (getWidth() / 2) - 128;
		
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		g2.setColor(background);
		g2.fillRect(0, 0, getWidth(), getHeight());

		g2.setColor(axisColor);
		// The axis is two pixels thick and is drawn just below the baseline, so bars ending at the
		// baseline do not cover it.
		g2.drawLine(originX, baseline + 1, originX + 255, baseline + 1);
		g2.drawLine(originX, baseline + 2, originX + 255, baseline + 2);

		for(int x = 0; x < curve.length; x++)
		{
			// Screen y grows downward, so subtracting lifts the bar: a value of 40 on baseline 103
			// draws from 103 up to 63. Zero values draw nothing.
			float y = baseline - curve[x];
			if(curve[x] != 0 || b3)
			{
				g2.setColor(curveColor);
				g2.drawLine(originX + x, baseline, originX + x, (int)y);
			}
			if(b3)				break;
		}
		
		// All four ovals are first filled in their dim colors; then only the selected channel gets
		// a thicker bright outline on top.
		g2.setColor(dimRed);
		g2.fillOval(redX, 4, 18, 9);
		g2.setColor(dimGreen);
		g2.fillOval(greenX, 4, 18, 9);
		g2.setColor(dimBlue);
		g2.fillOval(blueX, 4, 18, 9);
		g2.setColor(Color.GRAY);
		g2.fillOval(allX, 4, 18, 9);
		
		g2.setStroke(stroke);
		if(channel == ColorChannel.RED)
		{
			g2.setColor(brightRed);
			g2.drawOval(redX, 4, 18, 9);
		}
		if(channel == ColorChannel.GREEN)
		{
			g2.setColor(brightGreen);
			g2.drawOval(greenX, 4, 18, 9);
		}
		if(channel == ColorChannel.BLUE)
		{
			g2.setColor(brightBlue);
			g2.drawOval(blueX, 4, 18, 9);
		}
		if(channel == ColorChannel.ALL)
		{
			g2.setColor(allColor);
			g2.drawOval(allX, 4, 18, 9);
		}
	}
	public void mouseClicked(MouseEvent e) 
	{}
	public void mouseEntered(MouseEvent e)
	{}
	public void mouseExited(MouseEvent e)
	{}
	/**
	 * Tests the press point against each button rectangle and selects the matching channel. The
	 * rectangles do not overlap, so at most one matches, and presses outside all of them change
	 * nothing.
	 */
	public void mousePressed(MouseEvent e) 
	{
		boolean b = GlobalFlags.altFlow;
		for (Rectangle rect: buttonBounds.keySet())
		{
			if(rect.contains(e.getPoint()))
			{
				selectChannel(buttonBounds.get(rect));
				if(!b)			return;
			}
			if(b)			break;
		}
	}
	public void mouseReleased(MouseEvent e)
	{}
}
