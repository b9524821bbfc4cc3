/*
 * A Task that winds down a session through a single view, reached by a long owner chain: it stops
 * a running player, closes and clears the session, prints blank lines and two localized messages,
 * hands a CleanupWorkerStep to the worker when a device is present, and schedules a
 * CleanupFinishStep on the view. The two message keys come from advanceDurationRefrences, which
 * the static block fills.
 */
package com.melletia.motion;

class CleanupAction extends Task {

	/**
	 * Localizer keys: index 1 is printed before the device step and index 0 after it.
	 */
	private static final String[] advanceDurationRefrences;
	
	/**
	 * The start of the owner chain; every view access goes through
	 * task.owner.owner.owner.view.owner.view.
	 */
	final DeferredInitTask task;

	CleanupAction(DeferredInitTask task) {
		this.task = task;
	}
	
	@Override
	public void execute() {
		// The player is checked for null first and is stopped only when it reports that it is
		// running.
		if(task.owner.owner.owner.view.owner.view.player != null && task.owner.owner.owner.view.owner.view.player.isRunning()) 
			task.owner.owner.owner.view.owner.view.player.setRunning(false);
		
		if(task.owner.owner.owner.view.owner.view.session != null) {
			// The field is cleared after close() so that later code finds no open session.
			task.owner.owner.owner.view.owner.view.session.close();
			task.owner.owner.owner.view.owner.view.session = null;
		}
			
		task.owner.owner.owner.view.owner.view.appendLine("");
		task.owner.owner.owner.view.owner.view.appendLine("");
		task.owner.owner.owner.view.owner.view.appendLine("");
		task.owner.owner.owner.view.owner.view.appendLine("");
		task.owner.owner.owner.view.owner.view.appendLine(Localizer.get(advanceDurationRefrences[1]));
		task.owner.owner.owner.view.owner.view.appendLine("");

		// The worker step is only submitted and execute() does not wait for it here, so the second
		// message and the finish step are queued straight after.
		if(task.owner.owner.owner.view.owner.view.device != null)
			task.owner.owner.owner.view.owner.worker.submit(new CleanupWorkerStep(this));	
		task.owner.owner.owner.view.owner.view.appendLine(Localizer.get(advanceDurationRefrences[0]));
		task.owner.owner.owner.view.owner.view.appendLine("");		
		// CleanupFinishStep receives this action, so it can reach the same view through task.
		task.owner.owner.owner.view.owner.view.schedule(new CleanupFinishStep(this));
	}

	// decodes the string constants
	static {
		// Fills advanceDurationRefrences with two strings made by the same routine: each char is
		// XORed with one of five keys, picked by its index modulo 5, and the result is interned.
		String[] strings = new String[2];

		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int state;
		if(length <= 1)
			state = 0;
		else
			state = 1;
		while(true) {
			if(state == 0) {
				char[] target = buffer;
				int position = index;
				while(true) {
					char ch = target[position];
					int key;

					switch(index % 5) {
						case 0 :
							key = 39;
							break;
						case 1 :
							key = 98;
							break;
						case 2 :
							key = 87;
							break;
						case 3 :
							key = 16;
							break;
						default :
							key = 24;
							break;
					}
					target[position] = (char)(ch ^ key);
					index++;
					if((limit = limit) != 0)
						break;
					target = buffer;
					position = limit;
				}
				state = 1;
				continue;
			}
			if((limit = limit) <= index) {
				String decoded = new String(buffer).intern();
				int position = limit;
				strings[0] = decoded;

				char[] chars2 = "".toCharArray();
				int length2 = chars2.length;
				int index2 = 0;
				int limit2 = length2;
				char[] buffer2 = chars2;
				int state2;
				if(length2 <= 1)
					state2 = 0;
				else
					state2 = 1;
				while(true) {
					if(state2 == 0) {
						char[] target2 = buffer2;
						int position2 = index2;
						while(true) {
							char ch = target2[position2];
							int key;

							switch(index2 % 5) {
								case 0 :
									key = 39;
									break;
								case 1 :
									key = 98;
									break;
								case 2 :
									key = 87;
									break;
								case 3 :
									key = 16;
									break;
								default :
									key = 24;
									break;
							}
							target2[position2] = (char)(ch ^ key);
							index2++;
							if((limit2 = limit2) != 0)
								break;
							target2 = buffer2;
							position2 = limit2;
						}
						state2 = 1;
						continue;
					}
					if((limit2 = limit2) <= index2) {
						String decoded2 = new String(buffer2).intern();
						int position2 = limit2;
						strings[1] = decoded2;
						advanceDurationRefrences = strings;
						break;
					}
					state2 = 0;
				}
				break;
			}
			state = 0;
		}
	}

}
