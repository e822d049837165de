/*
 * Keeps a small fixed pool of SQLite connections to BD_LINHA_MONITORADA.sqlite, created once
 * through the eagerly built static instance. A caller borrows with getConnection, which marks a
 * slot busy and enables foreign keys on it. The caller must hand the connection back with
 * devolverConexao, which frees the slot and wakes waiting threads. Both methods synchronize on the
 * singleton, so the inUse flags and wait/notifyAll share one monitor.
 */
package br.com.BRISARO.persistenciaBanco.model;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class FonteConexoes {

    /**
     * Built when the class loads, so the database file is opened the first time any code touches
     * FonteConexoes.
     */
    private static FonteConexoes instance = new FonteConexoes();
    private Connection[] connections;
    /**
     * Parallel to connections: inUse[i] is true while connections[i] is lent out.
     */
    private boolean[] inUse;

    private String userDir = System.getProperty("user.dir");
    /**
     * The path depends on the process working directory, so launching from another folder opens a
     * different file.
     */
    private String url = "jdbc:sqlite:"+userDir+"/db/BD_LINHA_MONITORADA.sqlite";
    private String driverClass = "org.sqlite.JDBC";
    
    
    
    private FonteConexoes() {
        // There is only one slot: a second getConnection waits for devolverConexao, up to 10 s, then returns null.
        this.connections = new Connection[1];
        this.inUse = new boolean[this.connections.length];
        int i = 0;

        try {
            for (i = 0; i < this.connections.length; i++) {
                Class.forName(driverClass);
                this.connections[i] = DriverManager.getConnection(url);
                if (this.connections[i] != null) {
                    // Every borrower starts in autocommit mode, and EventosDAO.create restores
                    // this after its transaction.
                    if (!this.connections[i].getAutoCommit()) {
                        this.connections[i].setAutoCommit(true);
                    }
                }
            }

        } catch (ClassNotFoundException | SQLException ex) {
            // Failures are printed and logged but not rethrown, so construction still completes.
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        }
    }

    public static FonteConexoes getInstance() {
        return instance;
    }

    public synchronized Connection getConnection() throws SQLException {
        // The absolute deadline is ten seconds from the first call, and it is not reset by
        // wakeups.
        long fim = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < fim) {
            for (int i = 0; i < this.inUse.length; i++) {
                if (!this.inUse[i]) {
                    this.inUse[i] = true;
                    try {
                        // SQLite keeps foreign_keys per connection, so it is reapplied on every
                        // borrow. A failure is only printed, and the connection is still returned.
                        enableForeignKeys(connections[i]);
                    } catch (SQLException ex) {
                        ex.printStackTrace(System.err);
                    }
                    return this.connections[i];
                }
            }
            try {
                // wait releases the monitor so devolverConexao can run. Math.max keeps the timeout
                // at least 1 ms, because a remaining time of 0 or less would turn into wait(0),
                // which waits with no limit.
                wait(Math.max(1, fim - System.currentTimeMillis()));
            } catch (InterruptedException ex) {
                // Restores the interrupt flag and stops waiting, which falls through to return
                // null.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Reached only when every slot stayed borrowed.
        return null;
    }

    private void enableForeignKeys(Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute("PRAGMA foreign_keys = ON");
        }
    }

    public synchronized void devolverConexao(Connection conexao) {
        for (int i = 0; i < this.connections.length; i++) {
            // Matches by identity, so a connection that is not from this pool is silently ignored.
            if (conexao == this.connections[i]) {
                this.inUse[i] = false;
                notifyAll();
                break;
            }
        }
    }

}
