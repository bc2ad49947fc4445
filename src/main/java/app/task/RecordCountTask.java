/*
 * Asks the server for the record count of each counter's table and adds the result onto the
 * counters passed in, returning that same list. Each counter gets its own count-only query. An
 * ApiException with code -4 marks that counter not done and moves on; any other ApiException stops
 * the task.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.contact2.Counter;
import service.ApiException;
import service.BaseServiceException;
import service.ServerConfig;
import dataset.DatasetCommand;
import query.MainQuerySpec;
import query.QuerySpec;

public class RecordCountTask extends ConnectedTask {

    private List<Counter> countRecords;
    private boolean refresh = false;

    public RecordCountTask(ServerConfig serviceConfig, String stationId, List<Counter> countRecords, boolean refresh) {
        super(serviceConfig, stationId);
        this.countRecords = countRecords;
        this.refresh = refresh;
    }

    private List<Counter> parseCounts(List<DatasetCommand> counts) throws BaseServiceException {
        List<Counter> countList = new ArrayList<>(counts.size());

        for (DatasetCommand count : counts) {
            countList.add(parseCount(count));
        }
        return countList;
    }

    /**
     * Reads the first row of the command's result, using its column list, into a new Counter named
     * after the command. A missing first row fails with -10004.
     */
    private Counter parseCount(DatasetCommand command) throws BaseServiceException {
        JSONArray countResponse = command.getRows().optJSONArray(0);
        if (countResponse == null) {
            throw new BaseServiceException(-10004, "Error while parsing count response");
        }
        Counter counter = new Counter(command.getName(), 0);
        counter.readArray(command.getColumns(), countResponse);

        return counter;
    }


    @Override
    public List<Counter> execute() throws BaseServiceException {
        for (Counter counter : countRecords) {
            // Only counters already marked done are queried; the others are skipped and left
            // unchanged.
            if (!counter.isDone()) continue;
            QuerySpec query = new MainQuerySpec(counter.getName(), null, null, null, false, refresh, 0,0);
            query.setCountOnly(true);
            try {
                List<Counter> countResponse = parseCounts(getLoader().queryRecords(new QuerySpec[]{query}));
                // Counts add to what the counter already holds; 10 plus a response of 4 gives 14.
                for (Counter c : countResponse) {
                    counter.addCount(c.getCount());
                }
            } catch (ApiException e) {
                if (e.getCode() == -4) counter.setDone(false);
                else throw e;
            }
        }
        return countRecords;
    }
}
