package app.model6;

/**
 * Remote record carrying a branch's name and code.
 */
public interface BranchInfo extends RemoteRecord {

    /**
     * Returns name of the branch.
     *
     * @return branch name
     */
    String getBranchName();

    /**
     * Returns code of the branch.
     *
     * @return branch code
     */
    String getBranchCode();
}
