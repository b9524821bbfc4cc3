/*
 * Builds the preview's lower panel with a filmstrip view on top, a timeline view beneath it, a
 * copy button to their left, and three scroll bars. The scroll bars are taken out of their scroll
 * panes and positioned by the panel itself, which acts as its own LayoutManager. The constructor
 * creates and assigns the owner's frameStrip and passStrip views before wrapping them.
 * layoutContainer stacks the parts upward from the bottom edge using fixed offsets, with topHeight
 * giving the filmstrip's height. Mouse and motion listeners are attached last, with dragging
 * starting as false.
 */
package com.melletia.motion.preview;

import com.melletia.motion.DragonScrollBarUI;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.basic.BasicButtonUI;

public final class FilmStripPanel extends JPanel implements LayoutManager
{
	PreviewFrame owner;
	private JScrollBar verticalScrollBar;
	private JScrollPane shotScroll;
	private JScrollPane timelineScroll;
	private JScrollBar shotScrollBar;
	private JScrollBar timelineScrollBar;
	private JButton copyButton;
	/**
	 * The filmstrip view's height in pixels, read by layoutContainer and getPanelHeight and
	 * clamped by setTopHeight.
	 */
	int topHeight;
	boolean dragging;
	Point dragStart;
	private Color cueColor;
	int dragOffset;

	public FilmStripPanel(PreviewFrame owner)
	{
		super(null);
		this.owner = owner;
		setBackground(PreviewFrame.PANEL_BG);

		// colour of the top border lines
		cueColor = Theme.grayColor(11);

		Image copyImage = null;

		BufferedImage copyPressedImage = null;
		try
        {
            copyImage = ImageUtil.loadImage("/com/melletia/motion/preview/save_to_cine.png");

            // normal icon with one blank row below
            Graphics2D graphics;
            // Both icons are one pixel taller than the loaded image, so the pressed image drawn
            // one row lower fits at the same size as the normal one.
            BufferedImage normalImage = new BufferedImage(copyImage.getWidth(null), copyImage.getHeight(null) + 1, BufferedImage.TYPE_INT_ARGB);
            (graphics = normalImage.createGraphics()).drawImage(copyImage, 0, 0, this);

            // pressed icon shifted down by one pixel
            copyPressedImage = new BufferedImage(copyImage.getWidth(null), copyImage.getHeight(null) + 1, BufferedImage.TYPE_INT_ARGB);
            (graphics = copyPressedImage.createGraphics()).drawImage(copyImage, 0, 1, this);
            copyImage = normalImage;
        }
		catch (Exception exception)
        {
            // the icons stay unset if loading fails
        }
        copyButton = new JButton(new ImageIcon(copyImage));
        copyButton.setFocusable(false);
        copyButton.setBackground(getBackground());
        copyButton.setPressedIcon(new ImageIcon(copyPressedImage));
        copyButton.setUI(new BasicButtonUI());
        copyButton.setBorderPainted(false);
        copyButton.setToolTipText("Copies files into the Test shots folder.");
        copyButton.addActionListener(new ReloadActionListener(this));
		owner.frameStrip = new TimelineView(owner);

		shotScroll = new JScrollPane(owner.frameStrip);
		shotScroll.setBorder(BorderFactory.createEmptyBorder());

		// the scroll bars are taken out of the scroll panes and laid out by this panel
		shotScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		shotScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		shotScrollBar = shotScroll.getHorizontalScrollBar();
		shotScrollBar.setUI(new DragonScrollBarUI(true));
		// The bar stays the scroll pane's own scroll bar object but is re-added to this panel, so
		// the layout can place it anywhere.
		shotScroll.remove(shotScrollBar);

		verticalScrollBar = shotScroll.getVerticalScrollBar();
		verticalScrollBar.setUI(new DragonScrollBarUI(false));
		shotScroll.remove(verticalScrollBar);

		owner.passStrip = new ShotPopupMenu(owner);
		timelineScroll = new JScrollPane(owner.passStrip);
		timelineScroll.setBorder(BorderFactory.createEmptyBorder());
		timelineScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		// The timeline gets no vertical bar, so the filmstrip's bar is the only vertical one.
		timelineScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		timelineScrollBar = timelineScroll.getHorizontalScrollBar();
		timelineScrollBar.setUI(new DragonScrollBarUI(true));
		timelineScroll.remove(timelineScrollBar);

		add(shotScroll);
		shotScroll.setSize(shotScroll.getPreferredSize());

		add(timelineScroll);
		timelineScroll.setSize(timelineScroll.getPreferredSize());

		add(verticalScrollBar);
		verticalScrollBar.setSize(verticalScrollBar.getPreferredSize());

		add(shotScrollBar);
		shotScrollBar.setSize(shotScrollBar.getPreferredSize());

		add(timelineScrollBar);
		timelineScrollBar.setSize(timelineScrollBar.getPreferredSize());

		add(copyButton);
		// The button is one pixel wider and taller than the pressed icon.
		copyButton.setSize(copyPressedImage.getWidth() + 1, copyPressedImage.getHeight() + 1);

		topHeight = 93;
		// Set only after all children are added and sized, because layout and the preferred size
		// read their heights.
		setLayout(this);
		setSize(getPreferredSize());
		dragging = false;
		addMouseListener(new SplitterMouseAdapter(this));
		addMouseMotionListener(new SplitterMotionAdapter(this));
	}

	public final void addLayoutComponent(String name, Component component)
	{
	}

	public final void layoutContainer(Container parent)
	{
		Dimension size = parent.getSize();
		int w = Math.max(PreviewFrame.DEFAULT_WIDTH, size.width);
		int s;

		// timeline scroll bar at the bottom, 26px above the edge
		timelineScrollBar.setLocation(138, size.height - timelineScrollBar.getHeight() - 26);
		int f = 221;
		// With w = 1000 and a 15px vertical bar, this is 1000 - 15 - 221 - 166 + 4 = 602, which is
		// 162 pixels narrower than the 764px timeline view.
		timelineScrollBar.setSize(w - verticalScrollBar.getWidth() - f - 166 + 4, timelineScrollBar.getHeight());

		// timeline view directly above its scroll bar
		timelineScroll.setLocation(138, timelineScrollBar.getY() - timelineScroll.getHeight());
		s = 166;

		timelineScroll.setSize(w - verticalScrollBar.getWidth() - f, timelineScroll.getHeight());

		// copy button to the left of the timeline view
		copyButton.setLocation(timelineScroll.getX() - 77, timelineScroll.getY() + 31);

		// filmstrip's horizontal scroll bar just above the timeline view
		shotScrollBar.setLocation(138, timelineScroll.getY() - shotScrollBar.getHeight());

		shotScrollBar.setSize(w - verticalScrollBar.getWidth() - f - s + 4, shotScrollBar.getHeight());

		// filmstrip view above its scroll bar, topHeight tall
		shotScroll.setLocation(138, shotScrollBar.getY() - topHeight);

		shotScroll.setSize(w - verticalScrollBar.getWidth() - f, topHeight);

		// vertical scroll bar along the right edge
		verticalScrollBar.setSize(verticalScrollBar.getWidth(), size.height - 3);
		// The bar starts at y = 2, below the two-pixel top line drawn in paint. Its height of
		// size.height - 3 leaves the last row free, and it sits one pixel in from the right edge
		// line.
		verticalScrollBar.setLocation(w - verticalScrollBar.getWidth() - 1, 2);
	}

	public final void setTopHeight(int height)
	{
		// A request of 50 becomes 93. If the filmstrip itself is shorter than 93, its height wins
		// over that minimum.
		topHeight = Math.min(Math.max(93, height), owner.frameStrip.getHeight());
	}

	public final int getPanelHeight()
	{
		// This exceeds minimumLayoutSize's height by 9 plus (topHeight - 93), since that height
		// omits the 9 and uses the smallest filmstrip height.
		return 9 + topHeight + timelineScrollBar.getHeight() + shotScrollBar.getHeight() + timelineScroll.getHeight() + 26;
	}

	public final Dimension minimumLayoutSize(Container parent)
	{
		// minimum height uses the smallest filmstrip height
		int h = timelineScrollBar.getHeight() + timelineScroll.getHeight() + shotScrollBar.getHeight() + 93 + 26;
		return new Dimension(PreviewFrame.DEFAULT_WIDTH, h);
	}

	public final Dimension preferredLayoutSize(Container parent)
	{
		int h = getPanelHeight();
		return new Dimension(PreviewFrame.DEFAULT_WIDTH, h);
	}

	public final void removeLayoutComponent(Component component)
	{
	}

	@Override
	public final void paint(Graphics graphics)
	{
		// Children are painted first, so the border lines are drawn over them.
		super.paint(graphics);
		// two-pixel line at the top and a border line on the right
		graphics.setColor(cueColor);
		graphics.drawLine(0, 0, getWidth() - 1, 0);
		graphics.drawLine(0, 1, getWidth() - 1, 1);
		graphics.setColor(PreviewFrame.BORDER_COLOR);
		graphics.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
	}
}
