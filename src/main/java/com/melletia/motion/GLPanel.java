/*
 * Renders the video preview with OpenGL. The canvas registers itself as its own GL listener, and
 * reshape keeps the viewport equal to the drawable. Each display resets both matrices to a pixel
 * projection with the origin at the top left, clears to black and hands the shared OpenGLGraphics
 * to the owner's paintPreview. drawFrame is called during that painting to put an image on screen
 * as a texture.
 */
package com.melletia.motion;

import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.awt.AWTTextureIO;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.media.opengl.GL;
import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.awt.GLCanvas;

/**
 * The OpenGL canvas of the video preview (Dragon.openGl): each display paints the preview through
 * an OpenGLGraphics in a top-left, pixel-sized projection.
 */
class GLPanel extends GLCanvas implements GLEventListener {
	final VideoPreviewPanel owner;
	final OpenGLGraphics graphics = new OpenGLGraphics();

	GLPanel(VideoPreviewPanel owner) {
		this.owner = owner;
		addGLEventListener(this);
	}

	public void init(GLAutoDrawable drawable) {
	}

	public void dispose(GLAutoDrawable drawable) {
	}

	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		drawable.getGL().glViewport(0, 0, width, height);
	}

	public void display(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom and top are given as height and 0, so y grows downward as in Java2D and one unit
		// is one pixel.
		gl.glOrtho(0, drawable.getWidth(), drawable.getHeight(), 0, -1, 1);
		gl.glMatrixMode(GL2.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glClearColor(0f, 0f, 0f, 1f);
		gl.glClear(GL.GL_COLOR_BUFFER_BIT);
		graphics.beginFrame(drawable);
		owner.paintPreview(graphics);
	}

	/**
	 * Draws the frame as a texture, placed by the transform on top of the painter's own.
	 */
	void drawFrame(OpenGLGraphics painter, BufferedImage image, AffineTransform transform) {
		GL2 gl = painter.getGL();
		Texture texture = AWTTextureIO.newTexture(gl.getGLProfile(), image, false);
		double[] m = new double[6];
		transform.getMatrix(m);
		gl.glPushMatrix();
		// An AffineTransform matrix comes as [m00, m10, m01, m11, m02, m12]. Here it is laid out
		// column-major as a 4x4 with the translation in the last column, so a point (x, y) maps as
		// it would in Java2D.
		gl.glMultMatrixd(new double[] { m[0], m[1], 0, 0, m[2], m[3], 0, 0, 0, 0, 1, 0, m[4], m[5], 0, 1 }, 0);
		gl.glColor4f(1f, 1f, 1f, 1f);
		texture.enable(gl);
		texture.bind(gl);
		// The corners come from the texture's image coordinates, which account for any padding or
		// row flip the texture holds.
		float top = texture.getImageTexCoords().top();
		float bottom = texture.getImageTexCoords().bottom();
		float right = texture.getImageTexCoords().right();
		gl.glBegin(GL2.GL_QUADS);
		gl.glTexCoord2f(0f, top);
		gl.glVertex2d(0, 0);
		gl.glTexCoord2f(right, top);
		gl.glVertex2d(image.getWidth(), 0);
		gl.glTexCoord2f(right, bottom);
		gl.glVertex2d(image.getWidth(), image.getHeight());
		gl.glTexCoord2f(0f, bottom);
		gl.glVertex2d(0, image.getHeight());
		gl.glEnd();
		texture.disable(gl);
		// The texture is made and destroyed on each call, so no GL memory outlives the drawn
		// frame.
		texture.destroy(gl);
		gl.glPopMatrix();
		// glColor4f set white for the texture, so this puts the painter's own colour back on GL.
		painter.setColor(painter.getColor());
	}
}
