/*
 * Immutable holder for a long id and two strings, exposed through BranchInfo as id, branch name
 * and branch code; the copy constructor reads another BranchInfo's getters into the same slots, so
 * a copy returns the same values.
 */
package app.data.model;

import app.model6.BranchInfo;

/** Data record holding an id, a label and a code. */
public class IdLabelCodeRecord implements BranchInfo {

  private long id;
  private String label;
  private String code;

  public IdLabelCodeRecord(long id, String label, String code) {
    this.id = id;
    this.label = label;
    this.code = code;
  }

  public IdLabelCodeRecord(BranchInfo other) {
    this(other.getId(), other.getBranchName(), other.getBranchCode());
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public String getBranchName() {
    return label;
  }

  @Override
  public String getBranchCode() {
    return code;
  }

}
