/*
 * Stand-in for the FiskalPro fiscal printer (a device, connection mode FISKAL_PRO), for local runs
 * and tests. Written from the app's client (garvitor/*, socket/envelope/*): raw TCP, text in
 * Cp1250. A request frame is 01 01 | 2 length bytes (big-endian) | command | XOR of the command
 * bytes; a reply frame is 2 length bytes | data | XOR. Every command is acknowledged with 06, except
 * FRSTAT (status lines), FTDOCINFO (document info, 4th line = sequence number) and
 * FTEKASAGETOKP (OKP\UID of the last document). FTCLOSE registers the open document. A test can
 * queue one-byte error replies with answerNext (e.g. 0x01 paper out, 0xB0 busy).
 * Start: java stubs.fiscal.FiskalProServer [port] (the app calls 6090 on the device host setting),
 * or start(port) in tests (0 = a free port).
 */
package stubs.fiscal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class FiskalProServer {
    private static final Charset CP1250 = Charset.forName("Cp1250");

    private final ServerSocket socket;
    private final Deque<Byte> errors = new ArrayDeque<>();
    private final List<String> commands = new ArrayList<>();
    private int sequence;
    private boolean documentOpen;
    private Thread acceptThread;

    private FiskalProServer(ServerSocket socket) {
        this.socket = socket;
    }

    public static FiskalProServer start(int port) throws IOException {
        FiskalProServer server = new FiskalProServer(new ServerSocket(port, 10, InetAddress.getLoopbackAddress()));
        server.acceptThread = new Thread(server::acceptLoop, "fiskalpro-stand-in");
        server.acceptThread.setDaemon(true);
        server.acceptThread.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 6090);
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /**
     * Returns once the port no longer accepts connections: the socket is closed only when the
     * thread blocked in accept has left it.
     */
    public void stop() throws IOException, InterruptedException {
        socket.close();
        acceptThread.join();
    }

    public synchronized void answerNext(int... statusBytes) {
        for (int status : statusBytes) {
            errors.add((byte) status);
        }
    }

    public synchronized List<String> getCommands() {
        return new ArrayList<>(commands);
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> serve(client), "fiskalpro-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int first = in.read();
                if (first < 0) {
                    return;
                }
                if (first != 1 || in.read() != 1) {
                    throw new IOException("Frame does not start with 01 01");
                }
                int length = in.readUnsignedShort();
                byte[] data = new byte[length];
                in.readFully(data);
                byte checksum = in.readByte();
                if (xor(data) != checksum) {
                    throw new IOException("Wrong frame checksum");
                }
                out.write(frame(answer(new String(data, CP1250))));
                out.flush();
            }
        } catch (IOException e) {
            // the client closed the connection, or sent a broken frame
        }
    }

    private synchronized byte[] answer(String command) {
        commands.add(command);
        if (!errors.isEmpty()) {
            return new byte[]{errors.poll()};
        }
        if (command.startsWith("FRSTAT")) {
            return text((documentOpen ? "1" : "0") + "\n" + (documentOpen ? "1" : "0") + "\n0\n1\nOK\n0");
        }
        if (command.startsWith("FTDOCINFO")) {
            return text("0\n" + sequence + "\nOK\n" + sequence);
        }
        if (command.startsWith("FTEKASAGETOKP")) {
            return text(String.format("OKP-%08d\\UID-%08d", sequence, sequence));
        }
        if (command.startsWith("FTOPEN")) {
            documentOpen = true;
        } else if (command.startsWith("FTCLOSE") && documentOpen) {
            documentOpen = false;
            sequence++;
        }
        return new byte[]{6};
    }

    private static byte[] text(String value) {
        return value.getBytes(CP1250);
    }

    private static byte xor(byte[] data) {
        byte checksum = 0;
        for (byte b : data) {
            checksum ^= b;
        }
        return checksum;
    }

    private static byte[] frame(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data.length >> 8);
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(xor(data));
        return out.toByteArray();
    }
}
