/*
 * Runs as a polling task that passes its fixed array of batch items to the inherited source's
 * applyItems in a single call.
 */
package com.melletia.motion;

public class BatchTask extends PollingTask {

	/*
	 * (non-Javadoc)
	 * @see com.melletia.motion.PollingTask#work()
	 */
    @Override
	public void work() {
		source.applyItems(items);
	}
	
	public BatchTask(Session session1, BatchItem[] items1) {
		super(session1);
		items = items1;
	}
	
	/*
	 * batch items
	 */
	BatchItem[] items;

}
