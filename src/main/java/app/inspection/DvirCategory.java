/*
 * Holds one category's position, name and defect list, plus three results the driver sets: the
 * chosen defect's id, remarks and a not-applicable flag. Defect ids run from 1, so id n is
 * defects.get(n - 1).
 */
package app.inspection;

import java.util.List;

/**
 * One category of an inspection schedule, its defects, and what the driver found: the defect
 * chosen, remarks, or that the category does not apply. Its id is its index in the schedule, from 1.
 */
public class DvirCategory {
    private final int index;
    private final String name;
    private final List<DvirDefect> defects;
    /**
     * Null until a defect is chosen; getDefectIndex reports that as -1.
     */
    private Integer defectIndex;
    private boolean notApplicable;
    private String remarks;

    DvirCategory(int index, String name, List<DvirDefect> defects) {
        this.index = index;
        this.name = name;
        this.defects = defects;
    }

    public int getId() {
        return index;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public List<DvirDefect> getDefects() {
        return defects;
    }

    /** The defect with this id, or null. */
    public DvirDefect getDefect(int defectId) {
        // Out-of-range ids, 0 and negatives included, give null instead of throwing. Example: with
        // three defects, id 3 is element 2 and id 4 is null.
        return defectId > 0 && defectId <= defects.size() ? defects.get(defectId - 1) : null;
    }

    /** The defect found, or null. */
    public DvirDefect getDefect() {
        return defectIndex == null ? null : getDefect(defectIndex);
    }

    /** The id of the defect found, or -1 without one. */
    public int getDefectIndex() {
        return defectIndex == null ? -1 : defectIndex;
    }

    public void setDefectIndex(Integer defectIndex) {
        this.defectIndex = defectIndex;
    }

    public boolean isNotApplicable() {
        return notApplicable;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
