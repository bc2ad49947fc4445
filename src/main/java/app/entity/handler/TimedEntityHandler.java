/*
 * Base for handlers bound to one parent entity; the id is fixed at construction and exposed
 * through getEntityId.
 */
package app.entity.handler;

import app.navigation.AppNavigator;

abstract class TimedEntityHandler<T> extends BaseEntityHandler<T> {

    private final long entityId;

    TimedEntityHandler(AppNavigator source, long entityId) {
        super(source);
        this.entityId = entityId;
    }

    public long getEntityId() {
        return entityId;
    }
}
