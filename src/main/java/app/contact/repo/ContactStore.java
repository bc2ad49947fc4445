/*
 * Static access to order.PartnerContact rows through greenDAO, most of them scoped to one firm by
 * FirmaId. Two builder shapes are shared: baseQuery keeps only rows with a non-null, non-empty Kod
 * ordered by Kod, and buildFirmQuery keeps all rows of one firm ordered by X_Nazov_ASCII. The
 * countAll flag picks between the firm-scoped version of the first shape and the second. Built
 * queries are cached in static fields (cacheQuery for getPage, firmCountQuery for countByFirm),
 * and resetCache clears them all.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.CountQuery;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.AdrkontaktDao;

public class ContactStore {

    /**
     * Set by countMatching and read by getPage; null means there is no page source.
     */
    private static Query<order.PartnerContact> cacheQuery;

    private static CountQuery<order.PartnerContact> firmCountQuery;
    private static DeleteQuery<order.PartnerContact> firmQuery;
    private static CountQuery<order.PartnerContact> countQuery;
    private static Query<order.PartnerContact> secondaryQuery;
    private static Query<order.PartnerContact> primaryQuery;

    /**
     * With countAll true, rows must also have a code and are ordered by Kod, then by name. With
     * countAll false, every contact of the firm is taken, ordered by name. The orderAsc below adds
     * name as a further sort key after whatever the base builder set. Returns null when nothing
     * matches.
     */
    public static Query<order.PartnerContact> queryFiltered(boolean countAll, long firmId, List<WhereCondition> filters, int limit) {
        QueryBuilder<order.PartnerContact> qb;
        if (countAll) {
            qb = baseQueryForFirm(firmId);
        } else {
            qb = buildFirmQuery(firmId);
        }
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.limit(limit);
        qb.offset(0);
        qb.orderAsc(AdrkontaktDao.Properties.X_Nazov_ASCII);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    @Deprecated
    public static long countMatching(final boolean countAll, final long firmId, List<WhereCondition> filters) {
        QueryBuilder<order.PartnerContact> qb;
        if (countAll) {
            qb = baseQueryForFirm(firmId);
        } else {
            qb = buildFirmQuery(firmId);
        }
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        // Placeholder limit and offset, so that getPage can later change them on the built query.
        qb.limit(100);
        qb.offset(0);
        cacheQuery = qb.build();
        return qb.count();
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }

    /**
     * The count query is built once, with the first firm id, and later calls only swap parameter
     * 0. For example, countByFirm(5) followed by countByFirm(7) runs the same query with 7 bound
     * in place of 5.
     */
    public static long countByFirm(final long firmId) {
        prepareCount(firmId);
        firmCountQuery.setParameter(0, firmId);
        return firmCountQuery.count();
    }

    public static void deleteByFirm(final long firmId) {
        order.PartnerContact contact = findById(firmId);
        if (contact != null) {
            getDao().delete(contact);
        }
    }

    /**
     * A new delete query is built on every call for the given set of firm ids. Deleting without
     * detaching leaves any already-loaded entities in the DAO's identity scope.
     */
    public static void deleteByFirmIds(Collection<Long> ids) {
        firmQuery = getDao()
                .queryBuilder()
                .where(AdrkontaktDao.Properties.FirmaId.in(ids))
                .buildDelete();
        firmQuery.executeDeleteWithoutDetachingEntities();
    }

    public static List<order.PartnerContact> findFiltered(List<WhereCondition> filters) {
        QueryBuilder<order.PartnerContact> qb = baseQuery();
        return applyFilters(qb, filters);
    }

    private static List<order.PartnerContact> applyFilters(QueryBuilder<order.PartnerContact> qb, List<WhereCondition> filters) {
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }

        return qb.list();
    }

    public static order.PartnerContact findById(long id) {
        return getDao().load(id);
    }

    /**
     * greenDAO's unique() returns null when no row matches and throws when more than one row has
     * this code and firm.
     */
    public static order.PartnerContact findByCodeAndFirm(Object firmId, String code) {
        return getDao()
                .queryBuilder()
                .where(AdrkontaktDao.Properties.Kod.eq(code),
                        AdrkontaktDao.Properties.FirmaId.eq(firmId))
                .unique();
    }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.PartnerContact> getPage(int offset, int limit) {
        if (cacheQuery == null) {
            return new ArrayList<>();
        }
        cacheQuery.setLimit(limit);
        cacheQuery.setOffset(offset);
        return cacheQuery.list();
    }

    /**
     * Get entity dao
     */
    private static AdrkontaktDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getAdrkontaktDao();
    }

    private static QueryBuilder<order.PartnerContact> buildFirmQuery(final long firmId) {
        return getDao()
                .queryBuilder()
                .where(AdrkontaktDao.Properties.FirmaId.eq(firmId))
                .orderAsc(AdrkontaktDao.Properties.X_Nazov_ASCII);
    }

    private static QueryBuilder<order.PartnerContact> baseQuery() {
        QueryBuilder<order.PartnerContact> qb = getDao().queryBuilder();
        Property codeProperty = AdrkontaktDao.Properties.Kod;
        // Both conditions go into one where call, so they are joined with AND: a row needs Kod to
        // be present and not equal to the empty string.
        qb.where(codeProperty.isNotNull(), codeProperty.notEq(""));
        qb.orderAsc(codeProperty);
        return qb;
    }

    private static QueryBuilder<order.PartnerContact> baseQueryForFirm(final long firmId) {
        QueryBuilder<order.PartnerContact> qb = baseQuery();
        qb.where(AdrkontaktDao.Properties.FirmaId.eq(firmId));
        return qb;
    }

    /**
     * Only the first firm id ever reaches the builder, which is why countByFirm always binds
     * parameter 0 itself after calling this.
     */
    private static void prepareCount(long firmId) {
        if (firmCountQuery == null) {
            firmCountQuery = buildFirmQuery(firmId).buildCount();
        }
    }

    public static void save(final order.PartnerContact entity) {
         getDao().insertOrReplace(entity);
    }

    public static void saveAll(final List<order.PartnerContact> entities) {
         getDao().insertOrReplaceInTx(entities);
    }

    // Resets cached queries
    public static void resetCache() {
        // After this, countByFirm rebuilds its query on next use, and getPage returns an empty
        // list until countMatching runs again.
        firmCountQuery = null;
        secondaryQuery = null;
        primaryQuery = null;
        countQuery = null;
        cacheQuery = null;
        firmQuery = null;
    }

}
