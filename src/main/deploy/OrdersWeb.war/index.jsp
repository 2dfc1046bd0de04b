<html><body><a href="shop.do">Shop</a></body></html>
