package app.client;

import java.util.List;

import org.json.JSONObject;

import app.network.request.GetDataOfflineRequest;
import app.network.request.GetDataRequest;
import app.network.request.SaveDataRequest;
import app.network.request.SetDataRequest;
import app.network.request.SubmitRequest;

import request.DocumentRequest;
import request.ExtraDataRequest;
import request.FileUploadRequest;
import request.TableSyncRequest;

import service.ServerConfig;

import dataset.DatasetCommand;

import logging.LogWriter;

import query.DeleteSpec;
import query.MainQuerySpec;
import query.QuerySpec;

public class RecordClient extends BaseClient {

    private boolean verbose;

    public RecordClient(ServerConfig settings, String databaseName, boolean verbose, LogWriter logWriter) {
        super(settings, databaseName, logWriter);

        this.verbose = verbose;
    }

    public List<DatasetCommand> queryRecords(QuerySpec[] querySpecs) {
        checkDatabaseSelected();

        if (querySpecs.length < 1 || !(querySpecs[0] instanceof MainQuerySpec)) {
            throw new IllegalStateException("Array of QuerySpecs objects from getQuerySpecs() method is invalid.");
        }

        String str = queryString();
        TableSyncRequest tableSyncRequest = new TableSyncRequest(getName(), str, getDatabase(), verbose, querySpecs);

        return execute(new GetDataRequest(tableSyncRequest, getTimeout(), getCache()));
    }

    public JSONObject fetchJson(String filePath) {
        String queryString = queryString();

        return execute(new GetDataOfflineRequest(getName(), getTimeout(), queryString, getDatabase(), filePath, verbose, getCache()));
    }
    
    public void setValue(String number, String filePath) {
        checkDatabaseSelected();

        String qstr = queryString();
        FileUploadRequest fileUploadRequest = new FileUploadRequest(getName(), qstr, getDatabase(), false, number, filePath);

        execute(new SaveDataRequest(getName(), getTimeout(), qstr, getDatabase(), fileUploadRequest, getCache()));
    }

    public Integer insertRecord(String hiddenPayload, String payload) {
        checkDatabaseSelected();

        String str = queryString();
        DocumentRequest json = new DocumentRequest(getName(), str, getDatabase(), hiddenPayload, payload);

        return execute(new SetDataRequest(getName(), getRetryCount(), str, getDatabase(), json, getCache()));
    }

    public void deleteRecords(DeleteSpec deleteSpec) {
        String str = queryString();
        ExtraDataRequest extraDataRequest = new ExtraDataRequest(getName(), str, getDatabase(), verbose, deleteSpec);

        execute(new SubmitRequest(extraDataRequest, getTimeout(), getCache()));
    }

}
