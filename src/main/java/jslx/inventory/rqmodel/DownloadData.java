package jslx.inventory.rqmodel;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Opens a JDBC connection to a data source and reads all rows of one of its tables into
 * myResultSet.
 *
 * The connection URL is taken from the system property jslx.inventory.rqmodel.url. Without it
 * the data source is the embedded H2 database of the data source's name, which loads the
 * script &lt;data source&gt;.sql shipped on the class path (src/main/resources).
 */
public class DownloadData implements AutoCloseable {

    /** The system property that holds the connection URL */
    public static final String URL_PROPERTY = "jslx.inventory.rqmodel.url";

    /** The rows of the table, positioned before the first row */
    public ResultSet myResultSet;

    private Connection myConnection;

    /**
     * @param dataSource the name of the data source
     * @param user the user name
     * @param password the password
     * @param table the table to read
     * @throws IllegalStateException with the database's message if the connection or the query fails
     */
    public DownloadData(String dataSource, String user, String password, String table) {
        String url = System.getProperty(URL_PROPERTY,
                "jdbc:h2:mem:" + dataSource + ";INIT=RUNSCRIPT FROM 'classpath:/" + dataSource + ".sql'");
        try {
            myConnection = DriverManager.getConnection(url, user, password);
            // a table name cannot be a parameter; unquoted, its case is folded as when the table was made
            myResultSet = myConnection.createStatement().executeQuery("SELECT * FROM " + table);
        } catch (SQLException e) {
            if (myConnection != null) {
                try {
                    myConnection.close();
                } catch (SQLException closeFailure) {
                    e.addSuppressed(closeFailure);
                }
            }
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Closes the connection, which also releases its statement and myResultSet.
     *
     * @throws SQLException if the database fails to close the connection
     */
    @Override
    public void close() throws SQLException {
        myConnection.close();
    }
}
