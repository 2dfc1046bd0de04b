/*
 * Stand-in for oracle.integration.platform.blocks.soap.FabricProviderServlet (the SOAP entry point of the SOA
 * infrastructure application soa-infra, not served by a public registry): the web module /soa-infra of the WebLogic
 * stand-in's SOA infrastructure (standin.SOAInfra) runs it. A GET lists the composites the server holds, one line each:
 * <domain>/<composite>!<revision> and its services.
 */
package oracle.integration.platform.blocks.soap;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.soa.management.facade.Composite;
import oracle.soa.management.facade.LocatorFactory;
import oracle.soa.management.facade.Service;
import oracle.soa.management.util.CompositeFilter;

public class FabricProviderServlet extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        response.setContentType("text/plain");
        PrintWriter out = response.getWriter();
        try {
            for (Iterator it = LocatorFactory.createLocator(null).getComposites(new CompositeFilter()).iterator(); it.hasNext();) {
                Composite c = (Composite) it.next();
                // printed piece by piece: the class keeps to the constant pool of older class files (no string concatenation)
                out.print(c.getCompositeDN().getDomainName());
                out.print('/');
                out.print(c.getCompositeDN().getCompositeName());
                out.print('!');
                out.print(c.getCompositeDN().getRevision());
                for (Iterator s = c.getServices().iterator(); s.hasNext();) {
                    out.print(' ');
                    out.print(((Service) s.next()).getName());
                }
                out.println();
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }
}
