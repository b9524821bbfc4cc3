package com.melletia.motion;

import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.FaceSetType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** Paints the list of timeline tracks with their names, lock icons,
 *  size toggles and channel toggles.
 */
class TrackListPanel extends JComponent
{	

	private static final String[] strings;
	
	final Settings editor;
	
	// fields used to position content 
	final int borderWidth = 2;
	final int indent = 5;
	final int rowHeight = 17;
	
	// fields used for colors and fonts
	Color backgroundColor = Theme.gray(80);
	Color selectedColor = Theme.gray(96);
	Color borderColor = Theme.gray(76);
	Font titleFont ; 
	Font smallFont ; 
	Color trackColor = Theme.gray(224);
	Color activeColor = Color.white;
	Color accentColor = new Color( 48, 147, 158 );
	
	// The track being hovered over, used to determine what to highlight on a menu or icon hover 
	TimelineTrack hoverTrack;
	
	// The menu control being hovered over, used to determine what to highlight on an icon hover
	HitPart hoverControl;	
	

    /** Constructor */
	public TrackListPanel(Settings settings_)
	{
		super();

		editor = settings_;

		titleFont = Theme.font(Theme.fontFamily, Font.PLAIN, 13);
		smallFont = Theme.font(Theme.fontFamily, Font.PLAIN, 10);
		
		Dimension dim = new Dimension( 156, 400 );

		setSize(dim);
		setPreferredSize(dim);
		setMinimumSize(dim);
		setMaximumSize(dim);

		hoverTrack = null;
	    hoverControl = null;
	    addMouseListener(new TrackListMouseListener(this, settings_));

      addMouseMotionListener(new DragTrackListener(this, settings_));
		
	}
	
	/** Creates a new context menu for the track each time it is shown,
	 *  so that the current state of the toggle-able channels is reflected.
	 */
	protected JPopupMenu createContextMenu(TimelineTrack track)
	{			
		JPopupMenu menu = new JPopupMenu();

		menu.add( editor.createToggleItem 
			(track, TrackType.DIALOG) );		
		menu.add( editor.createToggleItem 
			(track, TrackType.PHONETIC) );
		menu.add( editor.createToggleItem 
			(track, TrackType.MOUTH) );
		menu.add( editor.createToggleItem 
			(track, TrackType.EYE) );
		
		menu.addSeparator();

		JMenuItem item = new JMenuItem(Localizer.translate(strings[2]));
		item.addActionListener(new TrackActionListener(this, track));
		menu.add(item);

		item = new JMenuItem(Localizer.translate(strings[1]));
		item.addActionListener(new SelectionListener(this, track));
		menu.add(item);

		item = new JMenuItem(Localizer.translate(strings[3]));
		item.addActionListener(new TrackCommandListener(this, track));
		menu.add(item);
		
		return menu;
		
	}

	/** Creates a menu of the available face sets, with the
	 *  face set of the track checked.
	 */
	protected JPopupMenu createFaceSetMenu(TimelineTrack track)
	{
	    boolean flowFlag = GlobalFlags.flowFlag;
		JPopupMenu faceSetMenu = new JPopupMenu();

		ImageCache imageCache = editor.getImageCache();
		DialogTrackType dialogTrack = 
			editor.getSceneModel().getScene().getDialogTrackArray(track.getIndex());
		FaceSetType [ ] faceSets =
			editor.getSceneModel().getScene().getFaceSetArray();
			
	    for( int i=0; i<faceSets.length; i++ )
		{
			FaceSetType faceSet = faceSets[i];
			
			String name = ImageCache.displayName(faceSet.getFile() );
			BufferedImage cachedImage = imageCache.getImage(name);
			
			BufferedImage image = null;
			
			// Images in the faceSetMenu are 32 X 32; a black
			// square stands in for a missing image.
			if (cachedImage == null)
			{
				image = new BufferedImage( 32, 32,
					BufferedImage.TYPE_INT_ARGB);
				Graphics gr = image.getGraphics();
				gr.setColor(Color.black);
				gr.fillRect(0, 0,
					image.getWidth(), image.getHeight());
				gr.dispose();
				if( flowFlag)
				{
					image = ImageUtil
						.scale(image, 32, 32, true);
				}
			}
			else
			{
				image = ImageUtil
					.scale(cachedImage, 32, 32, true);
			}

			JCheckBoxMenuItem item =
				new JCheckBoxMenuItem(name, new ImageIcon(image));
			item.setIconTextGap(6);

	    	item.addActionListener
	    	(	new FaceSetAction(editor, track, name)	);

	    	item.setSelected
	    		(name.equals(dialogTrack.getFaceSet()) );		

			faceSetMenu.add(item);
		
			if( flowFlag)
			{
				break;
			}

		}

		return faceSetMenu;
    }
    
	/** Returns the bounds of any control on any
	 *  track in the Timeline.  If null is 
	 *  passed as the track or a track is
	 *  specified that doesn't have the control 
	 *  a Rectangle with width 0 is returned.
	 */ 
	public Rectangle getControlBounds(TimelineTrack track, HitPart button)
	{
		if(track == null) {
			return new Rectangle( 0, 0, 0, 0 );
		}
		
		if( button == HitPart.LOCK )
		{
			return new Rectangle
		    (
				 9, (track.getAdjustedBounds().y
				+ (track.getAdjustedBounds().height - 15))
				, 11, 13
		    );
		}
		
		if( button == HitPart.SIZE_TOGGLE )
		{
			return new Rectangle
			(
			  7
			 	,(1 
					+ track.getAdjustedBounds().y 
					+ (track.getState()
					== DisplayState.FULL ? 1 : 0))
			, 15, 15
			);
		}
		
		if( track.getType() 
				== TrackType.DIALOG )
			{
				boolean hasExpandedChannel = 
							(track.mouthVisible && !track.mouthSmallVisible)
							|| (track.eyeVisible && !track.eyeSmallVisible)
							;
				if
				(
					button == HitPart.MOUTH_SET
						&& track.getState() == DisplayState.FULL
					    && hasExpandedChannel
				)
				{
					final int top =  track.getAdjustedBounds().y + 6;
					final int bottom = 
						track.getAdjustedBounds().y
						+ track.getAdjustedBounds().height
						- 80;
					
					final int y = Math.max( top, bottom );
					
					return new Rectangle
					( 
					  41
						,y
						,52, 52
					);
				}
									
				if( button == HitPart.MENU)
				{
			    	return new Rectangle
					(
					  track.getAdjustedBounds().width - 43
					 	,track.getAdjustedBounds().y + 4
						, 19, 9
					);
				}
				
				if( button == HitPart.TOGGLE_EYE 
						&& track.eyeVisible)
				{
					int y = track.getAdjustedBounds().y;
					
					if(track.wordVisible)
					{
    					y += rowHeight;
    				}
	
    				if( track.phoneticVisible )
					{
    					y += rowHeight;
    				}
    				
    				if(track.mouthVisible)
    				{
    					y += track.mouthSmallVisible 
									? rowHeight : 79;
    				}
    				
	    			return new Rectangle( 137 - 2 , y + 2, 16, 12  );
				}
				
				if( button == HitPart.TOGGLE_MOUTH 
						&& track.mouthVisible )
				{
					int y = track.getAdjustedBounds().y;
					
					if(track.wordVisible)
					{
						y += rowHeight;
					}

					if(track.phoneticVisible)
					{
						y += rowHeight;
					}
					
					return new Rectangle( 137 - 2 , y + 2, 16, 12  );
				}

			} // END if Dialog track
						
			return new Rectangle( 0, 0, 0, 0 );    
	}

	/** Paints the background, shadow and track titles  */
	@Override
	public void paint( Graphics gg )
	{		
	    boolean flowFlag = GlobalFlags.flowFlag;
		Graphics2D g = ( Graphics2D ) gg;

		g.setColor(Settings.panelBackground);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setRenderingHint
		(
		  RenderingHints.KEY_ANTIALIASING
		 ,RenderingHints.VALUE_ANTIALIAS_ON
		);
		g.setRenderingHint
		(
		  RenderingHints.KEY_TEXT_ANTIALIASING
		 ,RenderingHints.VALUE_TEXT_ANTIALIAS_ON
		);

		for (TimelineTrack track : editor.getVisibleTracks())
		{
			if( track != editor.draggedTrack ) {
				paintTrack(g, track);				
			}
		    if( flowFlag)
			{
		    	break;
		    }
    	}
		
		if( editor.draggedTrack != null ) {
			paintTrack(g, editor.draggedTrack);
		}
				
		// Light shadow on right edge
		g.setColor(Settings.shadowColor);
		g.fillRect( 153, 0, 3, getHeight());
    
	}
	
	/** Used each time a track is (re)painted to draw the track name, lock icon,
	 *  mouth icon and the color the toggle-able channels highlighted if the 
	 *  track is selected.
	 */
	protected void paintTrack(Graphics2D g, TimelineTrack track)
	{ 
	    boolean flowFlag = GlobalFlags.flowFlag;
		String name = track.getTrackName();
		int y = track.getAdjustedBounds().y;
		int h = track.getAdjustedBounds().height;
		int sy = y + h - 3;
		boolean isMin = (track.getState() == DisplayState.MIN ?  true : false );
		
		boolean isSelected = false;		
		if( track == editor.activeTrack ) {
			isSelected = true;
		}
		
		g.setColor(borderColor);
		
		g.fillRect(2, y, borderWidth, h);
		g.setColor(isSelected ? selectedColor : backgroundColor);
		g.fillRect(4, y, getWidth() - 4, h);
		g.setColor(trackColor);
        
		if( (track.getType() == TrackType.DIALOG) && track == editor.activeTrack )
		{
				g.setColor(activeColor);
		}
			
		// Lock icon
		Rectangle box =
			getControlBounds(track,HitPart.LOCK);
		boolean isLocked = 
			(	track == editor.waveformTrack 
					? editor.isPrimaryLocked() 
					: editor.isTrackLocked(track.getIndex())
			);
		Image 
		lock = isLocked 
					? editor.lockedIcon 
					: editor.unlockedIcon
		;
		
		g.drawImage(	lock, box.x + 1, box.y + 1, null);

	    g.setFont(titleFont);

		// If the name of the primary track is too wide,
		// use the small font and shorten the name
		int maxSize = 120;
		
		g.setFont(titleFont);
	    int width =
	    	ImageUtil
	    	.measureSpacedWidth(g, name, 0);
	    
		if (track == editor.waveformTrack && width > maxSize)
		{
			g.setFont(smallFont);
		
			boolean isShortened = false;
			
			while (ImageUtil
					.measureSpacedWidth(g, name, 0) > maxSize)
			{
				// shorten the string
				name = name.substring(0, name.length() - 1);
				isShortened = true;
			    if( flowFlag)
				{
			    	break;
				}
			}
			
			if (isShortened)
			{
				name += strings[0];
			}
		}		
		
		
	    g.drawString(name, 24, sy);

		// Draw min or max toggle
        box = getControlBounds(track,HitPart.SIZE_TOGGLE);
        		
		if( box.width > 0 )
		{
			boolean rolledOver = ( track == hoverTrack ? hoverControl == HitPart.SIZE_TOGGLE : false );
			
			Image button = ( track.getState() == DisplayState.FULL 
					? rolledOver ? editor.collapseRolloverIcon : editor.collapseIcon
					: rolledOver ? editor.expandRolloverIcon : editor.expandIcon
					);
					
			g.drawImage(button, box.x + 1, box.y + 1, null);
		}

	    // Draw the menu icon and the face set box
		if( (track.getType() == TrackType.DIALOG) )
		{
		    box = getControlBounds(track,HitPart.MENU);
			g.drawImage(
				editor.menuIcon, box.x + 1, box.y + 1, null);
			
			// box is reused but the face set box is empty if width = 0
			box = getControlBounds(track,HitPart.MOUTH_SET);
		    				    
		    if( box.width != 0 )
			{			    
				// Get the dialog track
				DialogTrackType dialogTrack = 
					editor.getSceneModel().getScene()
					.getDialogTrackArray(track.getIndex());
			
				ImageCache imageCache = editor.getImageCache();
				
				g.setColor(Color.black);
				g.fill(box);
			    								
				if (dialogTrack.getFaceSet() != null )
				{
					BufferedImage image = 
						imageCache.getImage(
							dialogTrack.getFaceSet());

					if (image != null)
					{
						g.drawImage(image,
							box.x + 1, box.y + 1, 
							box.width - 2, box.height - 2, null);
					}
				} 
				
			} // END if face set box
			
			int yy = y;
			int n = 0;
			int ww = 23;

			// Note the color that the checkboxes are filled

			g.setColor(this.accentColor);
			
			// draw the Toggle Dialog channel
		    if( track.wordVisible) {
		    	n++;
		    	
		    	if( isSelected &&  track.activePart == TrackType.DIALOG)
				{
		    		g.fillRect(getWidth()-ww, yy, ww, rowHeight);
		    	}

		    	g.drawImage(editor.dialogIcon, 137, yy + 2, null);
			
		    	yy += rowHeight;
		    }
		    
			// draw the Toggle Phonetic channel
		    if( track.phoneticVisible) {
		    	n++;

		    	if( isSelected &&  track.activePart == TrackType.PHONETIC)
				{
		    		g.fillRect(getWidth()-ww, yy, ww, rowHeight);
		    	}
		    	
		    	g.drawImage(editor.phoneticIcon, 137, yy + 4, null);
		    	
		    	yy += rowHeight;
		    }
		    
		    // draw the Toggle Mouth channel
		    if( track.mouthVisible 
					&& (!isMin || n < 2) ) {
				n++;
		    	int hei 
		    		= !isMin && !track.mouthSmallVisible ? 79 : rowHeight;
		    	
				if (isSelected
						&&  track.activePart == TrackType.MOUTH)
				{
					g.fillRect(getWidth()-ww, yy, ww, hei);
				}

				g.drawImage(editor.mouthIcon, 136, yy + 3, null);
		    
				yy += hei;
			}

		    // draw the ToggleEye channel
		    if( track.eyeVisible 
					&& (!isMin || n < 2) ) {
				
				int hei = (!isMin && !track.eyeSmallVisible) ? 79 : rowHeight;
				
				if (isSelected
						&& track.activePart == TrackType.EYE )
				{
					g.fillRect(getWidth()-ww, yy, ww, hei);
				}

				g.drawImage(editor.eyeIcon, 136, yy + 3, null);
			
				yy += hei;
			}
		
		    // draw the vertical divider
			g.setColor(Settings.panelBackground);
			g.fillRect(getWidth()-ww, y, borderWidth, h);
			
		} // END Track is DialogTrack

		// Draw the separator below the track
	    g.setColor(Settings.separatorColor);
	    g.fillRect(0, (int)track.getAdjustedBounds().getMaxY(), 
				getWidth(), 4 );
	}

	static
	{
		String[] decoded = new String[4];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		strings = decoded;
	}

	/** Reverses the XOR mask applied to the string constants. */
	private static String decode(String s)
	{
		char[] ach = s.toCharArray();
		for (int n = 0; n < ach.length; n++)
		{
			int key;
			switch (n % 5)
			{
				case 0:
					key = 125;
					break;
				case 1:
					key = 110;
					break;
				case 2:
					key = 26;
					break;
				case 3:
					key = 21;
					break;
				default:
					key = 109;
					break;
			}
			ach[n] = (char)(ach[n] ^ key);
		}
		return new String(ach).intern();
	}


}
