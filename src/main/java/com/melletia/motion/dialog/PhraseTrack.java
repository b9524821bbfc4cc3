package com.melletia.motion.dialog;

import com.melletia.motion.Theme;
import com.melletia.motion.scene.WordType;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * One row of the audio editor: draws a track's words as time-positioned boxes, lets words be
 * dragged in time, and a click opens an inline text field that rewrites the whole track's words.
 */
final class PhraseTrack extends JComponent implements ActionListener,
  FocusListener, MouseListener, MouseMotionListener {
  private AudioEditorPanel editorPanel;

  public PhraseTrack(AudioEditorPanel editorPanel, int rowIndex) {
    this.editorPanel = editorPanel;
    
    // Configure this component.
    setLayout(null);
    setOpaque(true);
    addMouseListener(this);
    addMouseMotionListener(this);
    addFocusListener(this);
    // rowIndex is assigned after this call; the constructor argument is used here, so the order
    // does not matter.
    setBackground(editorPanel.getTrackColor(rowIndex));
    this.rowIndex = rowIndex;
    
    // Set up the edit field.
    editor = new JTextField();
    editor.setFont(Theme.font14b);
    editor.setBackground(editorBackground);
    editor.setBorder(BorderFactory.createEmptyBorder());
    editor.addActionListener(this);
    editor.setVisible(false);
    add(editor);
    editor.addFocusListener(this);
    
    // Set preferred size for proper layout.
    setPreferredSize(new Dimension(100, rowHeight));
  }

  /**
   * Pixels per grid cell; positions below are scale * (frame - start) / pixelsPerFrame.
   */
  private double getScale() {
    return editorPanel.timeRuler.gridSpacing;
  }
  
  @Override
  protected final void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
    
    // Clear the component.
    Rectangle clipBounds = g2.getClipBounds();
    g2.setColor(getBackground());
    g2.fill(clipBounds);
    int compWidth = getWidth();
    
    // Draw the borders.
    g2.setColor(Color.BLACK);
    // Left border only when the clip excludes column 0, so repaints of the left edge skip it.
    if (clipBounds.x > 0)
      g2.drawLine(0, 0, 0, rowHeight);
    if (clipBounds.x + clipBounds.width >= compWidth)
      g2.drawLine(compWidth - 1, 0, compWidth - 1, rowHeight);
    g2.drawLine(clipBounds.x, 0, clipBounds.x + clipBounds.width, 0);
    // Only the last track draws a bottom border; the others rely on the next row's top line.
    if (rowIndex == editorPanel.getTrackCount() - 1)
      g2.drawLine(clipBounds.x, rowHeight - 1, clipBounds.x + clipBounds.width,
        rowHeight - 1);
    
    // Don't bother with the true drawing if in edit mode.
    if (editor.isVisible())
      return;
    
    // Get the baseline of the tracks.
    float textHeight = rowHeight - 5;
    
    // Draw the phrases in the panel.
    g2.setColor(Theme.lightText);
    g2.setFont(Theme.font14b);
    // With the grid hidden no words are drawn, not even the empty-track hint.
    if (!editorPanel.timeRuler.gridVisible)
      return;
    WordType[] words = editorPanel.getTrackWords(rowIndex);
    for (int j = 0; j < words.length; j++) {
      
      g2.setColor(Color.BLACK);
      Rectangle2D bounds = getBounds(j);
      g2.drawLine((int)bounds.getX(), 0, (int)bounds.getX(), rowHeight);
      
      Rectangle origRect = g2.getClipBounds();
      // Clipping to the word's box keeps long text from spilling into the next word.
      g2.clip(bounds);
      g2.setColor(Theme.lightText);
      g2.drawString(words[j].getWord(), (float)(bounds.getX() + 2), textHeight);
      g2.setClip(origRect);
    }
    if (words.length == 0) {
      g2.setColor(Theme.lightText);
      g2.drawString(
        "Click here to enter phrases.", 2, textHeight);
    } 
  }
  
  /**
   * A click while hovering a word is a drag, so it must not open the editor.
   */
  public final void mouseClicked(MouseEvent e) {
    if (hoveredWord != null)
      return;
    
    // Clear the selected tracks and scroll to beginning.
    editorPanel.clearTracks();
    // Locked panels still clear the selection but never open the editor.
    if (editorPanel.isLocked())
      return;
    Rectangle rect = new Rectangle();
    rect.x = 0; rect.y = 0;
    scrollRectToVisible(rect);

    // Pop up the editor window.
    editorPanel.selectedTrack = rowIndex;
    editor.setText(joinWords());
    editor.setLocation(1, 1);
    editor.setSize(getWidth() - 3, getHeight() - 2);
    editor.setVisible(true);
    editor.setFocusable(true);
    editor.requestFocus();
  }
 
  /**
   * Joins words with single spaces; commitEdit splits on whitespace, so round-tripping keeps the
   * count.
   */
  private String joinWords() {
    StringBuilder builder = new StringBuilder(256);
    WordType[] words = editorPanel.getTrackWords(rowIndex);
    for (int j = 0; j < words.length; j++) {
      if (j > 0)
        builder.append(' ');
      builder.append(words[j].getWord());
    } 
    return builder.toString();
  }

  public final void mouseEntered(MouseEvent e) {}
  
  public final void mouseExited(MouseEvent e) {}
  
  public final void mousePressed(MouseEvent e) {
    if (hoveredWord == null)
      return;
    // Remembers where inside the word the press landed so dragging keeps that offset.
    double xCoord = getScale() * (hoveredWord.getFrame()
      - editorPanel.getStartFrame()) / editorPanel.getPixelsPerFrame();
    dragOffset = e.getX() - (int)xCoord;
  }
  
  public final void mouseReleased(MouseEvent e) {
    hoveredWord = null;
  }

  /**
   * Token j overwrites existing word j, keeping its frame; extra tokens get new words spaced
   * pixelsPerFrame after the highest known frame; surplus old words are dropped. Empty text leaves
   * the track empty.
   */
  public final void commitEdit() {
    if (!editor.isVisible())
      return;
    String fieldText = editor.getText();
    
    // Add all of the current words to a linked list.  Track the highest
    // time in the words we find.
    LinkedList<WordType> words = new LinkedList<WordType>();
    // Starts at least at 1, or the timeline's start frame if a project is loaded.
    int highTime = 1;
    if (editorPanel.project != null)
      highTime = Math.max(
        editorPanel.project.getSceneSession().getScene().getStartFrame(), 1);
    WordType[] w2;
    for (int j = 0, length = (w2 = editorPanel.getTrackWords(rowIndex))
      .length; j < length; j++) {
      WordType w = w2[j];
      words.add(w);
      highTime = Math.max(w.getFrame(), highTime);
    }
    
    // Tokenize the new list.
    StringTokenizer tokenizer = new StringTokenizer(fieldText);
    int j = 0;
    while (tokenizer.hasMoreTokens()) {
      
      // Get the next string.
      String word = tokenizer.nextToken();
      if (j < words.size()) {
        
        // If there's an existing word, just update it.
        words.get(j).setWord(word);
      } else {

        // Otherwise, copy the time index of the last known word and
        // increase it.  Use that to initialize a new WordType object and,
        // then, add it to the linked list.
        if (words.size() > 0)
          highTime += editorPanel.getPixelsPerFrame(); 
        WordType wt = WordType.Factory.newInstance();
        wt.setFrame(highTime);
        wt.setWord(word);
        words.add(wt);
      }
      j++;
    }
    
    // Delete any extra words.
    while (j < words.size())
      words.removeLast();
    
    // Set up a WordType[] and pass it back to the editor panel.
    WordType[] newArray = words.toArray(new WordType[words.size()]);
    editorPanel.setTrackWords(rowIndex, newArray);
    // Hiding first would trigger focusLost, but commitEdit returns early once the field is hidden,
    // so no double commit.
    editor.setFocusable(false);
    editor.setVisible(false);
  }
  
  public final void actionPerformed(ActionEvent e) {
    if (e.getSource() == editor) {
      commitEdit();
    } 
  }
  
  public final void mouseDragged(MouseEvent e) {
    if (hoveredWord == null)
      return;
    
    // Calculate the new time after dragging.
    int timePos = (int)((double)(e.getX()
      - dragOffset) / getScale());
    // Snaps to whole grid steps: e.g. x - offset = 45, scale 10 gives step 4, so newTime = start +
    // 4 * pixelsPerFrame.
    int newTime = editorPanel.getStartFrame() 
      + (editorPanel.getPixelsPerFrame() * timePos);
    // Clamped so hoverIndex words fit before it and room remains after it at one frame each.
    newTime = Math.min(Math.max(newTime,
      editorPanel.getStartFrame() + hoverIndex),
      editorPanel.getStartFrame() + editorPanel.getFrameCount()
      - editorPanel.getPixelsPerFrame() - hoverIndex); 
    
    // Move the word accordingly and push its neighbours out of the way.
    int dx = newTime - hoveredWord.getFrame();
    // Moving right pushes each later word to at least pixelsPerFrame after its predecessor; moving
    // left does the mirror for earlier words, keeping order.
    if (dx > 0) {
      WordType[] w = editorPanel.getTrackWords(rowIndex);
      hoveredWord.setFrame(hoveredWord.getFrame() + dx);
      for (int j = hoverIndex + 1; j < w.length; j++) {
        w[j].setFrame(Math.max(w[j].getFrame(),
                               w[j - 1].getFrame()
                               + editorPanel.getPixelsPerFrame()));
      } 
      repaint();
      return;
    } 
    if (dx < 0) {
      WordType[] w = editorPanel.getTrackWords(rowIndex);
      hoveredWord.setFrame(hoveredWord.getFrame() + dx);
      for (int i = hoverIndex - 1; i >= 0; i--) {
        w[i].setFrame(Math.min(w[i].getFrame(), w[i + 1].getFrame()
          - editorPanel.getPixelsPerFrame()));
      }
      repaint();
    }
  }
  
  /**
   * Returns the bounding box of the word at the given index.
   *
   * @param i  Index of the word in question.
   * @return  Bounding box of the word.
   */
  private Rectangle2D getBounds(int i) {
    
    // Retrieve a list of phrases for this track or return an empty
    // bounding box.
    WordType[] w;
    if ((w = editorPanel.getTrackWords(rowIndex)) == null
      || i < 0 || i >= w.length)
      return new Rectangle2D.Double();
    
    // Get the word in question and its time and position within the
    // segment.
    int time = w[i].getFrame();
    double x = getScale() * (time - editorPanel.getStartFrame())
      / editorPanel.getPixelsPerFrame();
    // The last word extends to the component's right edge.
    double width = getWidth() - x;
    
    // Calculate the end position of the current word.
    if (i < w.length - 1) {
      double endTime = w[i + 1].getFrame();
      double x2 = getScale() * (endTime - editorPanel.getStartFrame())
        / editorPanel.getPixelsPerFrame();
      width = x2 - x;
    } 
    
    // Return the bounding box of the word.
    return new Rectangle2D.Double(x, 0.0, width, getHeight());
  }
  
  public final void mouseMoved(MouseEvent e) {
    hoveredWord = null;
    hoverIndex = -1;
    if (editorPanel.isLocked())
      return;
    
    // Check to see if the mouse is over a phrase.
    WordType[] w = editorPanel.getTrackWords(rowIndex);
    for (int j = 0; j < w.length; j++) {
      int time1 = w[j].getFrame();
      // The last word's hover range ends at the track's frame count.
      int time2 = editorPanel.getFrameCount();
      if (j < w.length - 1)
        time2 = w[j + 1].getFrame();
      
      // The 3-pixel inset on each side keeps a hover gap at word boundaries; words narrower than 6
      // pixels cannot be grabbed.
      double x1 = getScale() * ((double)(time1
        - editorPanel.getStartFrame()) / editorPanel.getPixelsPerFrame()) + 3.0D;
      double x2 = getScale() * ((double)(time2
        - editorPanel.getStartFrame()) / editorPanel.getPixelsPerFrame()) - 3.0D;
      if (e.getX() >= x1 && e.getX() <= x2) {
        hoveredWord = w[j];
        hoverIndex = j;
        break;
      } 
    } 
    if (hoveredWord != null) {
      setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
    } else {
      setCursor(null);
    } 
  }
  
  public final void focusGained(FocusEvent e) {}
  
  public final void focusLost(FocusEvent e) {
    commitEdit();
  }

  int rowHeight = 20;
  private int hoverIndex;
  private int dragOffset;
  private int rowIndex;
  private Color editorBackground = Color.CYAN;
  private JTextField editor;
  private WordType hoveredWord;
  
}
