/*
 * Servlet that, on each GET, makes sure the visitor has an HTTP session, creates a sample bean
 * through the home bound as SampleHome, writes the database time it reads as plain text, and
 * removes the bean afterwards.
 */
package com.renvolin.sample;

import java.io.IOException;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** /sample/hello: calls the sample bean in the visitor's session and answers with what it read. */
public class SampleServlet extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        request.getSession(true);
        try {
            SampleHome home = (SampleHome) new InitialContext().lookup("SampleHome");
            Sample sample = home.create();
            try {
                response.setContentType("text/plain");
                response.getWriter().println("Database time: " + sample.databaseTime());
            } finally {
                // Runs so the bean created for this request is released even when reading the time
                // or writing the answer fails.
                sample.remove();
            }
        } catch (Exception e) {
            throw new ServletException(e.toString(), e);
        }
    }
}
