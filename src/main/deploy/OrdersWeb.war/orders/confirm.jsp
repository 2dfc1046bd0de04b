<html><body>Order confirmed. <a href="done.do">Done</a></body></html>
