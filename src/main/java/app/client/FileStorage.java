package app.client;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.network.request.GetDataOfflineRequest;
import app.network.request.GetDataRequest;
import app.network.request.GetDeviceParamRequest;

import service.BaseServiceException;

import dataset.DatasetCommand;

import logging.LogWriter;

import params.AppParams;

public class FileStorage {

    private Context context;
    private String payload;
    private boolean secure;
    private LogWriter responseCache;

    public FileStorage(Context ctx, String payload, boolean secure, LogWriter responseCache) {
        this.context = ctx;
        this.payload = payload;
        this.secure = secure;
        this.responseCache = responseCache;
    }

    private File getDirectory(String name) throws BaseServiceException {
        File file = Environment.getExternalStoragePublicDirectory("exampleco/" + sanitizeName(name) + "/");

        if (!file.mkdirs()) {
            if (!file.isDirectory()) {
                throw new BaseServiceException(-10009, "Directory for files could not be created");
            }
        }

        return file;
    }

    private File getFile(String dir, String name) throws BaseServiceException {
        File directory = getDirectory(dir);

        return new File(directory, sanitizeName(name));
    }

    private String readFile(String dir, String name) throws BaseServiceException {
        File fl = getFile(dir, name);
        FileInputStream fin = null;

        try {
            fin = new FileInputStream(fl);
            int size = (int) fl.length();
            byte[] bytes = new byte[size];

            fin.read(bytes);
            fin.close();
            fin = null;

            byte[] pwd = payload.getBytes("UTF-8");

            // the last 8 bytes of the payload form the XOR key
            pwd = Arrays.copyOfRange(pwd, pwd.length - 8, pwd.length);

            for (int i = 0; i < size; i++) {
                byte pw = pwd[i % 8];
                bytes[i] ^= pw ^ (i % 256);
            }

            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            throw new BaseServiceException(-10010, "Error while reading from file", e);
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    private String sanitizeName(String name) {
        return name.replaceAll("[^a-zA-Z0-9-_\\.]", "_");
    }

    private void writeFile(String dir, String name, String data) throws BaseServiceException {
        File file = getFile(dir, name);
        BufferedWriter fw = null;

        try {
            fw = new BufferedWriter(new FileWriter(file));
            fw.write(data);
            fw.close();
            fw = null;
        } catch (IOException e) {
            throw new BaseServiceException(-10010, "Error while writing to file", e);
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        MediaScannerConnection.scanFile(this.context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public void clearDirectory(String name) throws BaseServiceException {
        File directory = getDirectory(name);
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".txt") || file.getName().endsWith(".bin")) {
                    file.delete();
                }
            }
        }

        directory.delete();
    }

    public boolean exists2(String dir, String name) throws BaseServiceException {
        return getFile(dir, name).exists();
    }

    public List<DatasetCommand> loadList(String dir, String name) throws BaseServiceException {
        String fileData = readFile(dir, name);

        return new GetDataRequest(null, 0, responseCache).parse(fileData);
    }

    public AppParams loadProfile(String dir, String name) throws BaseServiceException {
        String fileData = readFile(dir, name);

        return new GetDeviceParamRequest(0, null, responseCache).parse(fileData);
    }

    public JSONObject loadJson(String dir, String name) throws BaseServiceException {
        String fileData = readFile(dir, name);

        return new GetDataOfflineRequest(null, 0, null, null, null, secure, responseCache).parse(fileData);
    }

    public void saveRegistration(String dir) throws BaseServiceException {
        writeFile(dir, "registracia.bin", payload);
    }

    public boolean deleteFile(String dir, String name) throws BaseServiceException {
        File file = getFile(dir, name);
        boolean deleted = file.delete();
        String directory = file.getParent();

        MediaScannerConnection.scanFile(context,
                new String[]{directory, directory + "/*", directory + "/*" + ".bin", directory + "/*" + ".txt"}, null, null);

        return deleted;
    }

    public void saveFile(String dir, String name, String data) throws BaseServiceException {
        writeFile(dir, name, data);
    }
}
