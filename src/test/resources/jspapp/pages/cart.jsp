<%@ page import="java.util.ArrayList,java.util.List" %>
<% List items = new ArrayList(); items.add("pen"); items.add("ink"); %>
<html><body>Items: <%= items.size() %></body></html>
