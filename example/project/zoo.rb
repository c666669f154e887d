module Walker
  def walk; end
end

class Animal
  include Walker
  def eat; end
end

class Dog < Animal
  include Walker
  include Comparable
  def bark; end
end
