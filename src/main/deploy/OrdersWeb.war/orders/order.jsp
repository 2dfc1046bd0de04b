<html><body><form action="submit.do"><input name="item"/></form></body></html>
