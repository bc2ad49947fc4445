/*
 * Record saver for PairRecord in which every hook is empty and buildRecord returns null, so saving
 * a DokladForm has no local effect.
 */
package app.forms;

import app.invoice2.PairRecord;
import order.LocalRecord;

class NoOpSaver extends BaseRecordSaver<PairRecord> {

	@Override
	protected void validate(LocalRecord record) {

	}

	@Override
	protected void storeLocal(LocalRecord record, boolean remote) {

	}

	@Override
	protected void cleanupLocal(LocalRecord record) {

	}

	@Override
	public LocalRecord buildRecord(long contactId, PairRecord value) {
		return null;
	}
}
