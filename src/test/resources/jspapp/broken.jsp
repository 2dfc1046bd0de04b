<html><body><% int n = 1; </body></html>
