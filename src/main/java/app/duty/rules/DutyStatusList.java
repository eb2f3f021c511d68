/*
 * Builds the ordered list of duty statuses a driver may pick, plus a base list without the
 * off-duty driving choice. The builder collects flags and hands them to the private constructor,
 * which adds off-duty waiting when asked or when a US or Canadian rule set applies, never under
 * the alternate flag. Both lists are fixed at construction; equality and hashing follow the full
 * list only.
 */
package app.duty.rules;

import com.lorrorel.shared.duty.DutyStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * List of selectable duty statuses, with a base list that leaves out off-duty driving.
 */
public class DutyStatusList implements Iterable<DutyStatus> {
	
	public static class DutyStatusListBuilder {
		
		private boolean alternate;
		private DutyRuleSet hosRules = null;
		private boolean offDutyWaiting = false;
		private boolean offDutyDriving = false;
		private boolean specialFlag = false;
		private boolean empty = false;
		
		/**
		 * asEmpty overrides every other builder setting and gives the fixed three-status list.
		 */
		public DutyStatusList build() {
			return empty ? new DutyStatusList() : new DutyStatusList(hosRules, offDutyWaiting, offDutyDriving, specialFlag, alternate);
		}
		
		/**
		 * Only the waiting, off-duty driving and yard-move statuses set a flag; null and every
		 * other status leave the builder unchanged.
		 */
		public DutyStatusListBuilder withStatus(final DutyStatus status) {
			if (status == null) { return this; }
			switch (status) {
			case OFF_DUTY_WAITING : offDutyWaiting = true; break;
			case OFF_DUTY_DRIVING : offDutyDriving = true; break;
			case ELD_YARD_MOVE : specialFlag = true; break;
			default: /*no-op */
			}
			return this;
		}
		
		private DutyStatusListBuilder() {}
		
		public DutyStatusListBuilder withRules(final DutyRuleSet rules) {
			hosRules = rules;
			return this;
		}
		
		public DutyStatusListBuilder asEmpty() {
			empty = true;
			return this;
		}
		
		public DutyStatusListBuilder withAlternate() {
			alternate = true;
			return this;
		}
		
		/**
		 * The flag is ORed, so a false call never clears a true value set earlier, including one
		 * set by withStatus.
		 */
		public DutyStatusListBuilder withOffDutyDriving(boolean offDutyDriving) {
			this.offDutyDriving = this.offDutyDriving || offDutyDriving;
			return this;
		}
	}
	
	private List<DutyStatus> statuses;
	private List<DutyStatus> baseStatuses;
	
	/** Whether OFF_DUTY_WAITING is in the list. */
	private boolean offDutyWaiting = false;
	
	private boolean offDutyDriving = false;
	
	private boolean alternate;
	
	private boolean specialFlag = false;
	
	/**
	 * The public default list holds on duty, off duty and sleeper, with no driving entry, and its
	 * base list is an equal copy.
	 */
	public DutyStatusList() {
		statuses = new ArrayList<DutyStatus>();
		statuses.add(DutyStatus.ON_DUTY_NOT_DRIVING);
		statuses.add(DutyStatus.OFF_DUTY);
		statuses.add(DutyStatus.SLEEPER);
		baseStatuses = Collections.unmodifiableList(new ArrayList<DutyStatus>(statuses));
	}
	
	private DutyStatusList(final DutyRuleSet hosFlags, final boolean emulatedWaiting, final boolean offDutyDriving, final boolean yardMove, final boolean alternate) {
		statuses = new ArrayList<DutyStatus>();
		statuses.add(DutyStatus.OFF_DUTY);
		statuses.add(DutyStatus.SLEEPER);
		statuses.add(DutyStatus.DRIVING);
		statuses.add(DutyStatus.ON_DUTY_NOT_DRIVING);
		// Example: US rules with the off-duty driving flag give off duty, sleeper, driving, on
		// duty, off-duty waiting, off-duty driving, and a base list without the last entry; adding
		// withAlternate drops the waiting entry.
		this.offDutyWaiting = emulatedWaiting && !alternate;
		this.alternate = alternate;
		this.offDutyDriving = offDutyDriving;
		this.specialFlag = yardMove;
		if (hosFlags != null &&
			!alternate &&
			(hosFlags.isCanadianRuleset() || hosFlags.isUSRuleset())) {
			this.offDutyWaiting = true;
		}
		if (offDutyWaiting) {
			statuses.add(DutyStatus.OFF_DUTY_WAITING);
		}
		// The base snapshot is taken before off-duty driving is appended, which is the only
		// difference between the two lists.
		baseStatuses = Collections.unmodifiableList(new ArrayList<DutyStatus>(statuses));
		if (this.offDutyDriving) {
			statuses.add(DutyStatus.OFF_DUTY_DRIVING);
		}
		statuses = Collections.unmodifiableList(statuses);
	}
	
	public boolean isAlternate() {
		return alternate;
	}
	
	public static DutyStatusListBuilder builder() {
		return new DutyStatusListBuilder();
	}
	
	public DutyStatus getStatus(int index) {
		return statuses.get(index);
	}
	
	public boolean isSpecialFlag() {
		return specialFlag;
	}
	
	public List<DutyStatus> getStatuses(final boolean current) {
		return current ? statuses : baseStatuses;
	}
	
	/**
	 * Returns -1 when absent; indexes refer to the full list, not the base list.
	 */
	public int indexOfStatus(final DutyStatus status) {
		for (int ii = 0; ii < statuses.size(); ii++) {
			if (statuses.get(ii) == status) { return ii; }
		}
		return -1;
	}
	
	public boolean isOffDutyWaiting() {
		return offDutyWaiting;
	}
	
	@Override
	public boolean equals(final Object o) {
		// The comparison is order-sensitive and ignores the flags, so two lists with the same
		// statuses are equal even if their flags differ.
		return (o instanceof DutyStatusList) && ((DutyStatusList)o).statuses.equals(statuses);
	}
	
	@Override
	public int hashCode() {
		return statuses.hashCode();
	}
	
	@Override
	public Iterator<DutyStatus> iterator() {
		return statuses.iterator();
	}
}
