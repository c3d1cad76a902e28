package com.dormelor.sdk.library;

import java.io.IOException;
import java.util.EventListener;

/**
 * <p>Listener for asynchronous operation events.</p>
 *
 * @see AsyncEvent
 */
public interface AsyncListener extends EventListener
{
    /**
     * Called when the asynchronous operation completes successfully.
     *
     * @param event the AsyncEvent signalling the successful completion
     * @throws IOException if the event processing caused an I/O error
     */
    public void onComplete(AsyncEvent event) throws IOException;

    /**
     * Called when the asynchronous operation times out.
     *
     * @param event the AsyncEvent signalling the timeout
     * @throws IOException if the event processing caused an I/O error
     */
    public void onTimeout(AsyncEvent event) throws IOException;
    
    

    /**
	 * Called when the asynchronous operation has failed
	 * 
	 * @param event the AsyncEvent signalling the error
	 * 
	 * @throws IOException if the event processing caused an I/O error
	 */
	public void onError(AsyncEvent event) throws IOException;
    
    /**
     * Called when the asynchronous operation has been started
     * 
     * @param event the AsyncEvent signalling the starting of an
     * asynchronous operation.
     * 
     * @throws IOException if the event processing caused an I/O error
     */
    public void onStartAsync(AsyncEvent event) throws IOException;
}
