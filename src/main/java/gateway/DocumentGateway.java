package gateway;

import app.model6.DocumentRecord;

/**
 * Local documents as the stock and bill side sees them: create one of a type, find and delete by id.
 */
public interface DocumentGateway {

    void deleteById(long documentId);

    DocumentRecord create(char type);

    DocumentRecord findById(long documentId);
}
