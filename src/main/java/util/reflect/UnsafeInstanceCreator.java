package util.reflect;

import java.lang.reflect.InvocationTargetException;

import util.errors.CreationException;

/**
 * Creates instances through the shared reflective newObject method of ObjectInputStream.
 */
public class UnsafeInstanceCreator<T> extends InstanceCreatorBase<T>
{
    public UnsafeInstanceCreator(Class<T> clazz)
    {
        super(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T newInstance()
    {
        try
        {
            // newObject(type, Object.class) allocates type but runs only Object's constructor, so
            // the class's own constructors and field initialisers are skipped.
            return type.cast(newObjectMethod.invoke(streamInstance, type, Object.class));
        }
        catch (RuntimeException re)
        {
            throw new CreationException(re);
        }
        catch (IllegalAccessException iae)
        {
            throw new CreationException(iae);
        }
        catch (InvocationTargetException ite)
        {
            throw new CreationException(ite);
        }
    }
}
