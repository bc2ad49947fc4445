package app.model6;

/**
 * Remote record carrying a service's name and code.
 */
public interface ServiceInfo extends RemoteRecord {

    /**
     * Returns name of the service.
     *
     * @return service name
     */
    String getServiceName();

    /**
     * Returns code of the service.
     *
     * @return service code
     */
    String getServiceCode();
}
