/*
 * Stand-in of the AIA Composite Application Validation System's API servlet (the servlet of an AIA installation's
 * application AIAApplication, which the AIA component model manager waits for): it answers the integration scenarios
 * of the server's AIA home (system property aia.home), one seed data file name a line.
 */
package oracle.apps.aia.cavs.api.service;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ValidationSystemAPIService extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        File dir = new File(System.getProperty("aia.home", "."), "PIPS/Core/SeedData/IntegrationScenarios");
        String[] names = dir.list();
        if (names == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "no AIA home at " + dir);
            return;
        }
        response.setContentType("text/plain");
        PrintWriter out = response.getWriter();
        for (int i = 0; i < names.length; i++) {
            out.println(names[i]);
        }
    }
}
