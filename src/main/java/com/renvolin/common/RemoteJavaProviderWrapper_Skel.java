/*
 * Dispatches an incoming RMI call to a RemoteJavaProviderWrapper. It selects one of three methods
 * from either the operation index or the method hash. It then reads that method's arguments from
 * the call's input stream, invokes the method on the wrapper, and writes any return value to the
 * result stream. In every method case the input stream is released in a finally block before the
 * wrapper runs. Argument read failures become UnmarshalException and result write failures become
 * MarshalException. Exceptions thrown by the wrapper method itself leave dispatch unchanged.
 */
package com.renvolin.common;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Map;

public final class RemoteJavaProviderWrapper_Skel implements Skeleton {
   /**
    * Must equal the hash sent with any non-negative opnum, so a caller built against a different
    * interface is rejected rather than dispatched to the wrong method.
    */
   private static final long interfaceHash = -7552701767197606445L;
   private static final Operation[] operations;

   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // A negative opnum means the method is identified by its hash instead of its index.
      int methodNumber;
      if (opnum < 0) {
         if (hash == 1838082040579658558L) {
            methodNumber = 0;
         } else if (hash == -1458305663237937715L) {
            methodNumber = 1;
         } else {
            if (hash != 4953297958121213643L) {
               throw new UnmarshalException("invalid method hash");
            }

            methodNumber = 2;
         }
      } else {
         if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
         }

         // The index is trusted once the interface hash matches, and any value outside 0 to 2
         // falls to the default branch.
         methodNumber = opnum;
      }

      RemoteJavaProviderWrapper wrapper = (RemoteJavaProviderWrapper)remote;
      Object agentIdResult;
      switch(methodNumber) {
      case 0:
         Map properties;
         try {
            ObjectInput in = call.getInputStream();
            properties = (Map)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         // The wrapper runs only after the argument stream has been released, so the result stream
         // can be opened afterwards.
         agentIdResult = wrapper.registerAgent(properties);

         try {
            // Passing true marks a normal return, as opposed to an exceptional one, before the
            // returned AgentID is written.
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(agentIdResult);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 1:
         AgentID shutdownId;
         try {
            ObjectInput in = call.getInputStream();
            shutdownId = (AgentID)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         wrapper.reportShutdown(shutdownId);

         try {
            // For this void method, opening the result stream is what signals success; no value is
            // written.
            call.getResultStream(true);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 2:
         AgentID agentId;
         AgentData agentData;
         try {
            ObjectInput in = call.getInputStream();
            // Arguments are read in declared order, AgentID then AgentData, which must match the
            // order the caller wrote them.
            agentId = (AgentID)in.readObject();
            agentData = (AgentData)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         ProviderData providerData = wrapper.transferAgentData(agentId, agentData);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(providerData);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      default:
         throw new UnmarshalException("invalid method number");
      }

   }

   @Override
   public Operation[] getOperations() {
      try {
         // A copy is returned so callers cannot alter the shared array.
         return operations.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // Entries are in the same order as method numbers 0, 1 and 2 in dispatch.
      operations = new Operation[]{new Operation("com.renvolin.common.AgentID registerAgent(java.util.Map)"), new Operation("void reportShutdown(com.renvolin.common.AgentID)"), new Operation("com.renvolin.common.ProviderData transferAgentData(com.renvolin.common.AgentID, com.renvolin.common.AgentData)")};
   }
}
