/*
 * Base for actions whose enabled state depends on a selection. updateEnabled sets the state from
 * state(), which asks the focused panel first, then the secondary panel, then the current scene's
 * selected indices. formatLabel builds a label that names the first selected index, or the first
 * and last when there are more.
 */
package com.melletia.motion;

public abstract class SelectionAwareAction extends ControlAction
{
	private static final String[] strings;

	/**
	 * Builds the format table by XORing each character with a key chosen by its position modulo 5.
	 */
	static
	{
		String[] encoded = { "", "", "" };
		String[] decoded = new String[encoded.length];
		for(int n = 0; n < encoded.length; ++n)
		{
			char[] cs = encoded[n].toCharArray();
			for(int i = 0; i < cs.length; ++i)
			{
				int key;
				switch(i % 5)
				{
					case 0:
						key = 103;
						break;
					case 1:
						key = 81;
						break;
					case 2:
						key = 24;
						break;
					case 3:
						key = 11;
						break;
					default:
						key = 15;
						break;
				}
				cs[i] = (char)(cs[i] ^ key);
			}
			decoded[n] = new String(cs).intern();
		}
		strings = decoded;
	}
    
    public SelectionAwareAction(StopMotionApp h)
    {
        super(h);
    }
    
    public int getCount()
    {
		return app.getMode().getTimeline().getCount();
	}
    
    /**
     * Returns null when there is no selection view; formatLabel then returns the bare label, and
     * state() counts it as no selection.
     */
    public int[] getSelectedIndices()
    {
    	if(app.getSelectionView() != null)
    	{
    		return app.getSelectionView().getSelectedIndices();
    	}
		return null;
	}
    
    boolean hasNoSelection()
	{
		return !app.hasSelection();
	}
    
    /**
     * The first source that applies decides. A focused panel that has focus gives its own enabled
     * flag. Otherwise a current secondary panel tells whether its selection is non-empty.
     * Otherwise, when a scene is current, the action is enabled only if indices exist and the app
     * reports a selection. With none of these it is false.
     */
    boolean state()
    {
    	boolean v = false;
    	if(app.getFocusedPanel() != null)
        {
    		if(app.getFocusedPanel().hasFocus())
    		{
    			v = app.getFocusedPanel().isActionEnabled();
				return v;
    		}
        }
    	if(app.getSecondaryPanel() != null)
        {
    		if(app.getSecondaryPanel().isCurrent())
    		{
    			v = app.getSecondaryPanel().getSelection().isNotEmpty();
				return v;
    		}
        }
		if(app.getCurrentScene() != null)
		{
			int[] si = getSelectedIndices();
			v = si != null && si.length > 0 && !hasNoSelection();
		}
		return v;
	}//end state()
	
    @Override
    public void updateEnabled()
    {
        setEnabled(state());
    }//end updateEnabled()
	
	public static String formatLabel(String label, int[] selectedIndices)
	{
		if(label.endsWith(strings[1]))
		{
			label = label.substring(0, label.length() - 3);
		}
		if(selectedIndices == null)
		{
			return label;
		}
		// One index fills the single-item format. Otherwise the first and last array entries are
		// passed, so {3, 4, 7} passes 3 and 7.
		if(selectedIndices.length == 1)
		{
			return FileUtil.format(
				Localizer.translate(strings[2]),
				label,
				selectedIndices[0]
			);
		}
		else
		{
			return FileUtil.format(
				Localizer.translate(strings[0]),
				label,
				selectedIndices[0],
				selectedIndices[selectedIndices.length - 1]
			);
		}
	}//end formatLabel()
}
