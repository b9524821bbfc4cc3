/*
 * Deletes the exposure whose 1-based index the camera settings panel's owner reports as selected.
 * It needs an open scene session and an index within the scene's passes. The first exposure is
 * refused, and so is any exposure that has frames in the frame sequence or that the session's feed
 * cache reports in use. When deletion goes ahead, the pass is removed, its frame folder is
 * deleted, the take is saved and a refresh event is posted.
 */
package com.melletia.motion.preview;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.Take;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.RefreshEvent;
import com.melletia.motion.scene.SceneDocument.Scene;

import java.io.File;
import java.io.IOException;

final class DeleteExposureListener implements java.awt.event.ActionListener {
	private CameraSettingsPanel owner;

	DeleteExposureListener(final CameraSettingsPanel csp) {
		owner = csp;
	} // DeleteExposureListener

	@Override
	public final void actionPerformed(final java.awt.event.ActionEvent actionevent) {
		final int i = owner.owner.getPassIndex();

		Take take;
		if ((take = owner.app.getSceneSession()) != null) {
			final Scene scene = take.getScene();

			if (i >= 1 && i <= scene.sizeOfPassArray())
				if (i == 1)
					ErrorDialogs.showMessage(owner, "Cannot Delete Exposure", "You cannot delete the first exposure.",
							null);
				else {
					final int k = owner.app.getFrameSequence().getExposureSize(i);

					boolean passInUse = owner.app.getSceneSession().getFeedCache().isPassInUse(i);

					if (k > 0 || passInUse)
						ErrorDialogs.showMessage(owner, "Cannot Delete Exposure",
								"You cannot delete an exposure with frames in it.", null);
					else {
						final File file = take.getFrameFolder(i);

						// Pass indexes here are 1-based but the pass array is 0-based, so exposure
						// 2 removes array entry 1.
						scene.removePass(i - 1);
						file.delete();
						try {
							take.save();
						} // try

						catch (IOException e) {
						} // catch
						EventBus.post(new RefreshEvent(owner));
					} // else
				} // else
		} // if

	} // actionPerformed
}
