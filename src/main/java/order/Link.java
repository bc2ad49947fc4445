/*
 * Holds one link record with id, name and description, filled from named string values through
 * onProperty and optionally bound to a DAO session.
 */
package order;

import app.contact2.PropertyReader;
import app.model6.RemoteEntity;
import app.schema.DaoSession;
import app.util.FormatUtils;
import sk.belvifen.valnevo.dao.LinkaDao;

/**
 * Dao entita pre linky
 */

public class Link extends PropertyReader implements RemoteEntity
{
    private transient LinkaDao dao;
    private transient DaoSession daoSession;

    private Long linkId;
    private String name;
    private String description;

    public Link() {
    }

    public Link(Long linkId, String name, String description) {
        this.linkId = linkId;
        this.name = name;
        this.description = description;
    }

    /**
     * Passing null detaches the entity: both the session and the DAO become null instead of
     * keeping an old session.
     */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.dao = daoSession != null ? daoSession.getLinkaDao() : null;
    }

    public String getName() {
        return name;
    }
    public void setLinkId(Long linkId) {
        this.linkId = linkId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Long getId() {
        return linkId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Maps the keys ID, LINKA and POPIS to id, name and description, with ID parsed by
     * FormatUtils.parseLong; any other key is ignored, and a null key throws NullPointerException
     * from the string switch.
     */
    @Override
    protected void onProperty(String propertyName, String value) {
        switch (propertyName) {
            case "ID":
                setLinkId(FormatUtils.parseLong(value));
                break;
            case "LINKA":
                setName(value);
                break;
            case "POPIS":
                setDescription(value);
                break;
        }
    }
}
