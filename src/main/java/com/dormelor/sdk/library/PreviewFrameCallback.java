/*
 * Hands one camera preview frame to a Handler. setPreviewHandler stores the target and the message
 * code. The next frame that arrives with a known resolution is posted as width, height and frame
 * bytes, and then the handler is cleared.
 */
package com.dormelor.sdk.library;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * 相机预览
 *
 */
public final class PreviewFrameCallback implements android.hardware.Camera.PreviewCallback {

	public static final String TAG = PreviewFrameCallback.class.getSimpleName();

	public final CameraController cameraManager;
	public Handler handler;
	public int messageWhat;

	public PreviewFrameCallback(CameraController cameraManager) {
		this.cameraManager = cameraManager;
	}

	public void setPreviewHandler(Handler handler, int messageWhat) {
		this.handler = handler;
		this.messageWhat = messageWhat;
	}

	@Override
	public void onPreviewFrame(byte[] data, android.hardware.Camera camera) {
		Point cameraResolution = cameraManager.getCameraResolution();
		// Read once into a local, so the null check and the send both use the same handler.
		Handler thePreviewHandler = handler;
		// If either value is missing, the frame is dropped and the handler stays set for the next
		// frame.
		if (cameraResolution != null && thePreviewHandler != null) {
			Message message = thePreviewHandler.obtainMessage(messageWhat, cameraResolution.x, cameraResolution.y, data);
			message.sendToTarget();
			handler = null;
		}
	}

}
