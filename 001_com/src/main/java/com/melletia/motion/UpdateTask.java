/*
 * Runnable that, when run, calls resume on the renderer held by the editor context it was given.
 */
package com.melletia.motion;

/**
 * Resumes the editor's renderer.
 */
class UpdateTask
implements Runnable
{
    final EditorContext editor;
    
    UpdateTask( EditorContext editor )
    {
        this.editor = editor;
    }

    public void run()
    {
        this.editor.renderer.resume();
    }
}
