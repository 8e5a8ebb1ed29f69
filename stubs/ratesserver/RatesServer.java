/*
 * Stand-in for the two currency-rate web services the converters call, which can't be reached here:
 * api.fixer.io (ConverterMainActivity) and www.rates-service.example (CurrencyConv). It answers on
 * 127.0.0.1 from a rates table it holds (USD per 1 unit, seeded with DbHelper's values):
 *   GET /latest?base=CODE&symbols=USD      {"base":"CODE","rates":{"USD":<USD per 1 CODE>}}
 *   GET /currencyapi/index.php?curr=CODE   <CODE per 1 USD>, the bare number
 * An unknown code or path gets 404. The tests start it on a free port themselves; by hand:
 *   java stubs/ratesserver/RatesServer.java 8080
 */
package ratesserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RatesServer {
    private final Map<String, Double> usdPerUnit = new ConcurrentHashMap<String, Double>();
    private final ServerSocket socket;

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public RatesServer(int port) throws IOException {
        String[] codes = {"USD", "EUR", "HRK", "GBP", "CHF", "HUF", "CZK", "PLN", "NOK", "SEK", "DKK",
                "AUD", "CAD", "TRY", "BGN", "RON", "JPY", "LTL", "RUB", "BRL", "CNY", "HKD", "IDR", "INR",
                "KRW", "MXN", "MYR", "NZD", "PHP", "SGD", "THB", "ZAR", "ILS"};
        double[] rates = {1.00, 1.24, 0.16, 1.58, 1.03, 0.004, 0.044, 0.29, 0.15, 0.13, 0.17,
                0.86, 0.87, 0.44, 0.63, 0.28, 0.0086, 0.36, 0.0216, 0.39, 0.16, 0.13, 0.00008, 0.016,
                0.00091, 0.07, 0.30, 0.77, 0.022, 0.77, 0.03, 0.09, 0.26};
        for (int i = 0; i < codes.length; i++) {
            usdPerUnit.put(codes[i], rates[i]);
        }
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(new Runnable() {
            public void run() {
                serve();
            }
        }, "RatesServer");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** Sets (or adds) a rate: USD per 1 unit of code. */
    public void setRate(String code, double usd) {
        usdPerUnit.put(code, usd);
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                try {
                    answer(client);
                } finally {
                    client.close();
                }
            } catch (IOException e) {
                // closed by stop(), or a client that went away
            }
        }
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
        String[] request = String.valueOf(in.readLine()).split(" ");
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // headers are not needed
        }
        String target = request.length > 1 ? request[1] : "";
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = new HashMap<String, String>();
        for (String pair : (q < 0 ? "" : target.substring(q + 1)).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        int status = 404;
        String body = "unknown currency or path";
        if (path.equals("/latest") && rate(query.get("base")) != null) {
            status = 200;
            body = "{\"base\":\"" + query.get("base") + "\",\"rates\":{\"USD\":" + rate(query.get("base")) + "}}";
        } else if (path.equals("/currencyapi/index.php") && rate(query.get("curr")) != null) {
            status = 200;
            body = String.valueOf(1 / rate(query.get("curr")));
        }
        byte[] bytes = body.getBytes("UTF-8");
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: "
                + (body.startsWith("{") ? "application/json" : "text/plain") + "\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
        out.write(bytes);
        out.flush();
    }

    private Double rate(String code) {
        return code == null ? null : usdPerUnit.get(code);
    }

    public static void main(String[] args) throws Exception {
        RatesServer server = new RatesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Rates server at " + server.url() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
