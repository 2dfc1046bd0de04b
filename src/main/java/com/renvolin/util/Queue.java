package com.renvolin.util;

/**
 * A first-in first-out queue on a circular array that doubles when full. prequeue puts an
 * element at the head, ahead of all others. Not synchronized: DispatchQueue locks it.
 */
public class Queue {

  private Object[] _elements;
  private int _head;
  private int _size;

  public Queue() {
    this(16);
  }

  public Queue(int initialCapacity) {
    _elements = new Object[Math.max(1, initialCapacity)];
  }

  /**
   * Adds o at the tail.
   */
  public void enqueue(Object o) {
    ensureRoom();
    _elements[(_head + _size) % _elements.length] = o;
    _size++;
  }

  /**
   * Adds o at the head, so it is dequeued next.
   */
  public void prequeue(Object o) {
    ensureRoom();
    _head = (_head - 1 + _elements.length) % _elements.length;
    _elements[_head] = o;
    _size++;
  }

  /**
   * Removes and returns the head.
   * @throws IllegalStateException if the queue is empty
   */
  public Object dequeue() {
    if (_size == 0) {
      throw new IllegalStateException("Queue is empty");
    }
    Object o = _elements[_head];
    _elements[_head] = null;
    _head = (_head + 1) % _elements.length;
    _size--;
    return o;
  }

  public int size() {
    return _size;
  }

  public boolean isEmpty() {
    return _size == 0;
  }

  public void clear() {
    for (int k = 0; k < _size; k++) {
      _elements[(_head + k) % _elements.length] = null;
    }
    _head = 0;
    _size = 0;
  }

  private void ensureRoom() {
    if (_size < _elements.length) {
      return;
    }
    Object[] grown = new Object[_elements.length * 2];
    for (int k = 0; k < _size; k++) {
      grown[k] = _elements[(_head + k) % _elements.length];
    }
    _elements = grown;
    _head = 0;
  }
}
